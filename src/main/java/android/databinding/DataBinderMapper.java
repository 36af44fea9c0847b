/*
 * Maps layout tag strings, layout resource ids and binding property ids to one another, so that an
 * inflated view can be matched with the binding class written for its layout. A tag such as
 * "layout/cart_fragment_0" goes through getLayoutId to an R.layout id, and that id goes through
 * getDataBinder to the static bind method of the matching binding class, which receives the view
 * and the DataBindingComponent. Lookups that fail return a sentinel instead of throwing: null from
 * the binder methods and 0 from getLayoutId, so callers must check for these. convertBrIdToString
 * turns a numeric property id into its name by indexing a fixed string table in a nested class.
 * The class keeps no instance state, so its methods can be called in any order and from any number
 * of places.
 */
package android.databinding;

import android.view.View;

/**
 * Package-private, so only code in this package can reach the mapping; every method reads only its
 * arguments and static data.
 */
class DataBinderMapper {
  final static int TARGET_MIN_SDK = 16;
  
  /**
   * Has nothing to set up, because no method depends on per-instance state; one instance behaves
   * the same as any other.
   */
  public DataBinderMapper() {
  }
  
  /**
   * Chooses a binding for a single root view from the layout id alone. The view is not inspected
   * here, so the caller must pass the view that was inflated from layoutId. A mismatched pair is
   * passed straight into that layout's bind method. Example: R.layout.home_fragment with a home
   * view returns the HomeFragmentBinding that HomeFragmentBinding.bind produces for that view.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // The case labels are R.layout fields, so the language requires them to be compile-time
    // constant ints. Two layouts with the same id would stop the switch from compiling, and a
    // layout missing from this switch falls through to the null at the end.
    switch(layoutId) {
                // Each case returns at once, so no case falls into the next. The bindingComponent
                // is passed on unchanged and may be whatever the caller supplied.
                case  com.app.simon.jygou.R.layout.cart_fragment: {
                  return com.app.simon.jygou.databinding.CartFragmentBinding.bind(view, bindingComponent);
                }
                case  com.app.simon.jygou.R.layout.cart_list_item: {
                  return com.app.simon.jygou.databinding.CartListItemBinding.bind(view, bindingComponent);
                }
                case  com.app.simon.jygou.R.layout.cart_list_sub_item: {
                  return com.app.simon.jygou.databinding.CartListSubItemBinding.bind(view, bindingComponent);
                }
                case  com.app.simon.jygou.R.layout.cart_order_fragment: {
                  return com.app.simon.jygou.databinding.CartOrderFragmentBinding.bind(view, bindingComponent);
                }
                case  com.app.simon.jygou.R.layout.container_activity: {
                  return com.app.simon.jygou.databinding.ContainerActivityBinding.bind(view, bindingComponent);
                }
                case  com.app.simon.jygou.R.layout.home_fragment: {
                  return com.app.simon.jygou.databinding.HomeFragmentBinding.bind(view, bindingComponent);
                }
                case  com.app.simon.jygou.R.layout.login_fragment: {
                  return com.app.simon.jygou.databinding.LoginFragmentBinding.bind(view, bindingComponent);
                }
                case  com.app.simon.jygou.R.layout.main_activity: {
                  return com.app.simon.jygou.databinding.MainActivityBinding.bind(view, bindingComponent);
                }
                case  com.app.simon.jygou.R.layout.map_activity: {
                  return com.app.simon.jygou.databinding.MapActivityBinding.bind(view, bindingComponent);
                }
                case  com.app.simon.jygou.R.layout.me_fragment: {
                  return com.app.simon.jygou.databinding.MeFragmentBinding.bind(view, bindingComponent);
                }
                case  com.app.simon.jygou.R.layout.me_info_fragment: {
                  return com.app.simon.jygou.databinding.MeInfoFragmentBinding.bind(view, bindingComponent);
                }
                case  com.app.simon.jygou.R.layout.me_pwd_fragment: {
                  return com.app.simon.jygou.databinding.MePwdFragmentBinding.bind(view, bindingComponent);
                }
                case  com.app.simon.jygou.R.layout.me_receiver_fragment: {
                  return com.app.simon.jygou.databinding.MeReceiverFragmentBinding.bind(view, bindingComponent);
                }
                case  com.app.simon.jygou.R.layout.me_shop_fragment: {
                  return com.app.simon.jygou.databinding.MeShopFragmentBinding.bind(view, bindingComponent);
                }
                case  com.app.simon.jygou.R.layout.msg_detail_fragment: {
                  return com.app.simon.jygou.databinding.MsgDetailFragmentBinding.bind(view, bindingComponent);
                }
                case  com.app.simon.jygou.R.layout.msg_list_fragment: {
                  return com.app.simon.jygou.databinding.MsgListFragmentBinding.bind(view, bindingComponent);
                }
                case  com.app.simon.jygou.R.layout.msg_list_item: {
                  return com.app.simon.jygou.databinding.MsgListItemBinding.bind(view, bindingComponent);
                }
                case  com.app.simon.jygou.R.layout.order_detail_fragment: {
                  return com.app.simon.jygou.databinding.OrderDetailFragmentBinding.bind(view, bindingComponent);
                }
                case  com.app.simon.jygou.R.layout.order_detail_item: {
                  return com.app.simon.jygou.databinding.OrderDetailItemBinding.bind(view, bindingComponent);
                }
                case  com.app.simon.jygou.R.layout.order_list_fragment: {
                  return com.app.simon.jygou.databinding.OrderListFragmentBinding.bind(view, bindingComponent);
                }
                case  com.app.simon.jygou.R.layout.order_list_item: {
                  return com.app.simon.jygou.databinding.OrderListItemBinding.bind(view, bindingComponent);
                }
                case  com.app.simon.jygou.R.layout.partner_fragment: {
                  return com.app.simon.jygou.databinding.PartnerFragmentBinding.bind(view, bindingComponent);
                }
                case  com.app.simon.jygou.R.layout.product_category_list_item: {
                  return com.app.simon.jygou.databinding.ProductCategoryListItemBinding.bind(view, bindingComponent);
                }
                case  com.app.simon.jygou.R.layout.product_detail_fragment: {
                  return com.app.simon.jygou.databinding.ProductDetailFragmentBinding.bind(view, bindingComponent);
                }
                case  com.app.simon.jygou.R.layout.product_fragment: {
                  return com.app.simon.jygou.databinding.ProductFragmentBinding.bind(view, bindingComponent);
                }
                case  com.app.simon.jygou.R.layout.product_goods_list_item: {
                  return com.app.simon.jygou.databinding.ProductGoodsListItemBinding.bind(view, bindingComponent);
                }
                // The resource name has a double underscore but the binding class name has none.
                // When adding a layout, take the class name from the binding class itself and not
                // by copying the resource name.
                case  com.app.simon.jygou.R.layout.return__list_item: {
                  return com.app.simon.jygou.databinding.ReturnListItemBinding.bind(view, bindingComponent);
                }
                case  com.app.simon.jygou.R.layout.return_fragment: {
                  return com.app.simon.jygou.databinding.ReturnFragmentBinding.bind(view, bindingComponent);
                }
                case  com.app.simon.jygou.R.layout.search_product_fragment: {
                  return com.app.simon.jygou.databinding.SearchProductFragmentBinding.bind(view, bindingComponent);
                }
                case  com.app.simon.jygou.R.layout.search_shop_fragment: {
                  return com.app.simon.jygou.databinding.SearchShopFragmentBinding.bind(view, bindingComponent);
                }
                case  com.app.simon.jygou.R.layout.shop_fragment: {
                  return com.app.simon.jygou.databinding.ShopFragmentBinding.bind(view, bindingComponent);
                }
                case  com.app.simon.jygou.R.layout.shop_list_item: {
                  return com.app.simon.jygou.databinding.ShopListItemBinding.bind(view, bindingComponent);
                }
                case  com.app.simon.jygou.R.layout.shop_product_fragment: {
                  return com.app.simon.jygou.databinding.ShopProductFragmentBinding.bind(view, bindingComponent);
                }
                case  com.app.simon.jygou.R.layout.toolbar_search2_layout: {
                  return com.app.simon.jygou.databinding.ToolbarSearch2LayoutBinding.bind(view, bindingComponent);
                }
                case  com.app.simon.jygou.R.layout.toolbar_search_layout: {
                  return com.app.simon.jygou.databinding.ToolbarSearchLayoutBinding.bind(view, bindingComponent);
                }
                case  com.app.simon.jygou.R.layout.toolbar_title_layout: {
                  return com.app.simon.jygou.databinding.ToolbarTitleLayoutBinding.bind(view, bindingComponent);
                }
                // The user__register layouts follow the same rule: the binding class names drop
                // the double underscore.
                case  com.app.simon.jygou.R.layout.user__register_one_fragment: {
                  return com.app.simon.jygou.databinding.UserRegisterOneFragmentBinding.bind(view, bindingComponent);
                }
                case  com.app.simon.jygou.R.layout.user__register_two_fragment: {
                  return com.app.simon.jygou.databinding.UserRegisterTwoFragmentBinding.bind(view, bindingComponent);
                }
                case  com.app.simon.jygou.R.layout.web_fragment: {
                  return com.app.simon.jygou.databinding.WebFragmentBinding.bind(view, bindingComponent);
                }
                case  com.app.simon.jygou.R.layout.zz__list_item: {
                  return com.app.simon.jygou.databinding.ZzListItemBinding.bind(view, bindingComponent);
                }
                case  com.app.simon.jygou.R.layout.zz_fragment: {
                  return com.app.simon.jygou.databinding.ZzFragmentBinding.bind(view, bindingComponent);
                }
    }
    // Reached for any layoutId that no case matches, including 0, which getLayoutId returns for an
    // unknown tag. Callers therefore get null rather than an exception and have to handle it.
    return null;
  }
  
  /**
   * The overload for layouts whose content is a set of root views. It returns null for every
   * input, so no layout in this mapping can be bound through a view array.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // The null matches what the single-view method returns for an unknown layout, so callers can
    // use one null check for both paths.
    return null;
  }
  
  /**
   * Converts a view tag into the R.layout id that getDataBinder switches on. Each recognized tag
   * has the form "layout/<resource name>_0". Any other string, including one with a different
   * suffix such as "_1", gets 0.
   */
  int getLayoutId(String tag) {
    // A view with no tag has no layout to match, so it gets the same 0 as an unknown tag and the
    // hashCode call below never sees a null.
    if (tag == null) {
      return 0;
    }
    // Switching on the String hash means only the tag in the matching case is compared character
    // by character. The other tags are never compared.
    final int code = tag.hashCode();
    // Every case label must equal the hashCode of the literal tested inside that case. If the
    // literal is changed without recomputing its label, that tag can never be matched.
    switch(code) {
      // Example: for "layout/cart_fragment_0" the hash picks this case, equals succeeds and
      // R.layout.cart_fragment is returned. A different string that happens to share the hash
      // reaches this case too and is rejected by the equals test.
      case 87581595: {
        // This equals test is needed because distinct strings can share a hash code, so a matching
        // label alone does not prove the tag is this one.
        if(tag.equals("layout/cart_fragment_0")) {
              return com.app.simon.jygou.R.layout.cart_fragment;
        }
        // Breaking out instead of trying other cases is correct, since a tag has exactly one hash
        // and so can match at most this case.
        break;
      }
      case 1583642219: {
        if(tag.equals("layout/cart_list_item_0")) {
              return com.app.simon.jygou.R.layout.cart_list_item;
        }
        break;
      }
      case 688103882: {
        if(tag.equals("layout/cart_list_sub_item_0")) {
              return com.app.simon.jygou.R.layout.cart_list_sub_item;
        }
        break;
      }
      case -847242836: {
        if(tag.equals("layout/cart_order_fragment_0")) {
              return com.app.simon.jygou.R.layout.cart_order_fragment;
        }
        break;
      }
      case 886762307: {
        if(tag.equals("layout/container_activity_0")) {
              return com.app.simon.jygou.R.layout.container_activity;
        }
        break;
      }
      case 78294140: {
        if(tag.equals("layout/home_fragment_0")) {
              return com.app.simon.jygou.R.layout.home_fragment;
        }
        break;
      }
      case -1400458020: {
        if(tag.equals("layout/login_fragment_0")) {
              return com.app.simon.jygou.R.layout.login_fragment;
        }
        break;
      }
      case -1330819999: {
        if(tag.equals("layout/main_activity_0")) {
              return com.app.simon.jygou.R.layout.main_activity;
        }
        break;
      }
      case -1133706424: {
        if(tag.equals("layout/map_activity_0")) {
              return com.app.simon.jygou.R.layout.map_activity;
        }
        break;
      }
      case 1735467235: {
        if(tag.equals("layout/me_fragment_0")) {
              return com.app.simon.jygou.R.layout.me_fragment;
        }
        break;
      }
      case -1576671088: {
        if(tag.equals("layout/me_info_fragment_0")) {
              return com.app.simon.jygou.R.layout.me_info_fragment;
        }
        break;
      }
      case -1963483: {
        if(tag.equals("layout/me_pwd_fragment_0")) {
              return com.app.simon.jygou.R.layout.me_pwd_fragment;
        }
        break;
      }
      case -760028753: {
        if(tag.equals("layout/me_receiver_fragment_0")) {
              return com.app.simon.jygou.R.layout.me_receiver_fragment;
        }
        break;
      }
      case 1135752520: {
        if(tag.equals("layout/me_shop_fragment_0")) {
              return com.app.simon.jygou.R.layout.me_shop_fragment;
        }
        break;
      }
      case -64004020: {
        if(tag.equals("layout/msg_detail_fragment_0")) {
              return com.app.simon.jygou.R.layout.msg_detail_fragment;
        }
        break;
      }
      case 354502943: {
        if(tag.equals("layout/msg_list_fragment_0")) {
              return com.app.simon.jygou.R.layout.msg_list_fragment;
        }
        break;
      }
      case -1855128542: {
        if(tag.equals("layout/msg_list_item_0")) {
              return com.app.simon.jygou.R.layout.msg_list_item;
        }
        break;
      }
      case 1788378137: {
        if(tag.equals("layout/order_detail_fragment_0")) {
              return com.app.simon.jygou.R.layout.order_detail_fragment;
        }
        break;
      }
      case 588823580: {
        if(tag.equals("layout/order_detail_item_0")) {
              return com.app.simon.jygou.R.layout.order_detail_item;
        }
        break;
      }
      case 1321792556: {
        if(tag.equals("layout/order_list_fragment_0")) {
              return com.app.simon.jygou.R.layout.order_list_fragment;
        }
        break;
      }
      case 1553348015: {
        if(tag.equals("layout/order_list_item_0")) {
              return com.app.simon.jygou.R.layout.order_list_item;
        }
        break;
      }
      case 1877412061: {
        if(tag.equals("layout/partner_fragment_0")) {
              return com.app.simon.jygou.R.layout.partner_fragment;
        }
        break;
      }
      case -1412061927: {
        if(tag.equals("layout/product_category_list_item_0")) {
              return com.app.simon.jygou.R.layout.product_category_list_item;
        }
        break;
      }
      case 448749754: {
        if(tag.equals("layout/product_detail_fragment_0")) {
              return com.app.simon.jygou.R.layout.product_detail_fragment;
        }
        break;
      }
      case -399488426: {
        if(tag.equals("layout/product_fragment_0")) {
              return com.app.simon.jygou.R.layout.product_fragment;
        }
        break;
      }
      case -1223235737: {
        if(tag.equals("layout/product_goods_list_item_0")) {
              return com.app.simon.jygou.R.layout.product_goods_list_item;
        }
        break;
      }
      case 512533328: {
        if(tag.equals("layout/return__list_item_0")) {
              return com.app.simon.jygou.R.layout.return__list_item;
        }
        break;
      }
      case -1483573: {
        if(tag.equals("layout/return_fragment_0")) {
              return com.app.simon.jygou.R.layout.return_fragment;
        }
        break;
      }
      case -519523165: {
        if(tag.equals("layout/search_product_fragment_0")) {
              return com.app.simon.jygou.R.layout.search_product_fragment;
        }
        break;
      }
      case -200842536: {
        if(tag.equals("layout/search_shop_fragment_0")) {
              return com.app.simon.jygou.R.layout.search_shop_fragment;
        }
        break;
      }
      case -441458171: {
        if(tag.equals("layout/shop_fragment_0")) {
              return com.app.simon.jygou.R.layout.shop_fragment;
        }
        break;
      }
      case -1931688639: {
        if(tag.equals("layout/shop_list_item_0")) {
              return com.app.simon.jygou.R.layout.shop_list_item;
        }
        break;
      }
      case -2117334187: {
        if(tag.equals("layout/shop_product_fragment_0")) {
              return com.app.simon.jygou.R.layout.shop_product_fragment;
        }
        break;
      }
      // Case order does not affect the result because labels are distinct constants. Here
      // toolbar_title comes before the other toolbar layouts even though getDataBinder lists it
      // after them.
      case -1752863701: {
        if(tag.equals("layout/toolbar_title_layout_0")) {
              return com.app.simon.jygou.R.layout.toolbar_title_layout;
        }
        break;
      }
      case -578574087: {
        if(tag.equals("layout/toolbar_search2_layout_0")) {
              return com.app.simon.jygou.R.layout.toolbar_search2_layout;
        }
        break;
      }
      case 435239206: {
        if(tag.equals("layout/user__register_one_fragment_0")) {
              return com.app.simon.jygou.R.layout.user__register_one_fragment;
        }
        break;
      }
      case 852613504: {
        if(tag.equals("layout/user__register_two_fragment_0")) {
              return com.app.simon.jygou.R.layout.user__register_two_fragment;
        }
        break;
      }
      case 1768681577: {
        if(tag.equals("layout/toolbar_search_layout_0")) {
              return com.app.simon.jygou.R.layout.toolbar_search_layout;
        }
        break;
      }
      case 600053073: {
        if(tag.equals("layout/web_fragment_0")) {
              return com.app.simon.jygou.R.layout.web_fragment;
        }
        break;
      }
      case -628510528: {
        if(tag.equals("layout/zz__list_item_0")) {
              return com.app.simon.jygou.R.layout.zz__list_item;
        }
        break;
      }
      case 631965243: {
        if(tag.equals("layout/zz_fragment_0")) {
              return com.app.simon.jygou.R.layout.zz_fragment;
        }
        break;
      }
    }
    // Zero serves as the not-found result. Android resource ids are never 0, so it cannot be
    // mistaken for a real layout, and passing it to getDataBinder yields null.
    return 0;
  }
  
  /**
   * Maps a property id to its name by using the id as an index into sKeys. The ids are positions
   * in that alphabetical table, so inserting a name shifts every name after it. Example: id 0
   * gives "_all", id 10 gives "title" and id 11 gives "viewModel".
   */
  String convertBrIdToString(int id) {
    // Both ends are checked so a negative or too-large id returns null instead of throwing
    // ArrayIndexOutOfBoundsException. With the table shown, id 12 is the first rejected value on
    // the upper side.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
      return null;
    }
    // The stored String itself is returned. Strings are immutable, so a caller cannot change the
    // table through this value.
    return InnerBrLookup.sKeys[id];
  }
  
  /**
   * The table sits in a nested class, so the JVM initializes it only when sKeys is first read,
   * which happens on the first call to convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Position in this array is the property id, and "_all" at index 0 is the entry for id 0. New
     * names must go at the index their id expects, or lookups for later ids will return the wrong
     * name.
     */
    static String[] sKeys = new String[]{
      "_all"
            ,"address"
            ,"btn"
            ,"collected"
            ,"condition"
            ,"count"
            ,"et_hint"
            ,"isChecked"
            ,"menu"
            ,"noticeStr"
            ,"title"
            ,"viewModel"};
  }
}
