/*
 * Builds the home screen inside an observable scroll view: a row of two fixed shortcut tiles, an
 * auto-turning image banner and three rows of advertised products. HomeFragmentVM fetches the ads
 * and hands them to onReceiveAd, which sorts them by advertising type and builds the banner and
 * product rows. Tiles open ContainerActivity with a display code, either for a product detail
 * built from an ad, a web page or another screen. The binding and view model are created once per
 * fragment instance, and the root is reattached on later onCreateView calls.
 */
package com.app.simon.jygou.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.simon.jygou.R;
import com.app.simon.jygou.base.BaseFragment;
import com.app.simon.jygou.custom.widget.observablescrollview.ObservableScrollView;
import com.app.simon.jygou.custom.widget.observablescrollview.ScrollViewListener;
import com.app.simon.jygou.databinding.HomeFragmentBinding;
import com.app.simon.jygou.greendao.db.model.Goods;
import com.app.simon.jygou.greendao.db.model.HomeAd;
import com.app.simon.jygou.utils.DisplayUtil;
import com.app.simon.jygou.utils.ViewUtil;
import com.app.simon.jygou.view.ContainerActivity;
import com.app.simon.jygou.view.MainActivity;
import com.app.simon.jygou.viewmodel.HomeFragmentVM;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment implements ScrollViewListener, HomeFragmentVM.DataListener, View.OnClickListener {

    HomeFragmentBinding binding;
    HomeFragmentVM viewModel;

    /**
     * Advertising type codes that onReceiveAd matches against HomeAd.getAdvType to pick the part
     * of the screen an ad fills. They are compared as strings, so an ad typed 1 goes to the banner
     * and one typed 5 to the third row.
     */
    private static final String adTypeBanner = "1";
    private static final String adTypeLine2 = "2";
    private static final String adTypeLine3 = "5";
    private static final String adTypeLine4Left = "4";
    private static final String adTypeLine4Right = "3";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Built only on the first call, so the ad rows added by onReceiveAd stay in the cached
        // view tree.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.home_fragment, container, false);
            viewModel = new HomeFragmentVM(getContext(), this);
            binding.setViewModel(viewModel);
            initView();
        }
        View rootView = binding.getRoot();
        // Set on every call, but the new listener replaces the previous one on the same view, so
        // there is still only one handler.
        rootView.findViewById(R.id.tv_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ContainerActivity.class);
                intent.putExtra("display", ContainerActivity.display_search_product);
                startActivity(intent);
            }
        });

        // The cached root may still sit in the old container, and a View can have only one parent,
        // so it is detached before being returned.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    private void initView() {
        // The shortcut row and scroll setup need no server data; the ad-driven rows are built
        // later in onReceiveAd.
        initLine1();
        initOther();
    }

    /**
     * Sorts ads into five lists by type code and keeps their input order within each list. Ads of
     * any other type are dropped, and getAdvType must not be null because equals is called on it.
     * Each list, even an empty one, is then passed to its builder.
     */
    @Override
    public void onReceiveAd(List<HomeAd> homeAds) {
        List<HomeAd> banner = new ArrayList<>();
        List<HomeAd> line2 = new ArrayList<>();
        List<HomeAd> line3 = new ArrayList<>();
        List<HomeAd> line4_left = new ArrayList<>();
        List<HomeAd> line4_right = new ArrayList<>();
        for (HomeAd homeAd : homeAds) {
            String type = homeAd.getAdvType();
            if (type.equals(adTypeBanner))
                banner.add(homeAd);
            else if (type.equals(adTypeLine2))
                line2.add(homeAd);
            else if (type.equals(adTypeLine3))
                line3.add(homeAd);
            else if (type.equals(adTypeLine4Left))
                line4_left.add(homeAd);
            else if (type.equals(adTypeLine4Right))
                line4_right.add(homeAd);
        }
        initBanner(banner);
        initLine2(line2);
        initLine3(line3);
        initLine4(line4_left, line4_right);
    }

    private void initLine1() {
        // Width 0 with weight 1 makes the two tiles split the row width equally; both tiles share
        // one params object because their settings are identical.
        LinearLayout.LayoutParams itemLp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
        itemLp.weight = 1;

        LinearLayout layoutLine = binding.layoutLine1;
        RelativeLayout item1 = (RelativeLayout) View.inflate(getActivity(), R.layout.home_line1_item, null);
        item1.setLayoutParams(itemLp);
        TextView tv1 = (TextView) item1.findViewById(R.id.text1);
        tv1.setText(R.string.home_text_zs);
        layoutLine.addView(item1);
        // A vertical divider from ViewUtil follows each tile, including the second one.
        layoutLine.addView(ViewUtil.getVerticalLine(getActivity(), 1));

        item1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goDisplay(ContainerActivity.display_home_zz);
            }
        });


        RelativeLayout item2 = (RelativeLayout) View.inflate(getActivity(), R.layout.home_line1_item, null);
        item2.setLayoutParams(itemLp);
        TextView tv2 = (TextView) item2.findViewById(R.id.text1);
        tv2.setText(R.string.home_text_thh);
        // Only the second tile replaces its image; the first keeps the image the item layout
        // defines.
        ImageView img = (ImageView) item2.findViewById(R.id.img);
        img.setImageResource(R.mipmap.thh);
        layoutLine.addView(item2);
        layoutLine.addView(ViewUtil.getVerticalLine(getActivity(), 1));

        item2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goDisplay(ContainerActivity.display_home_return);
            }
        });

    }

    /**
     * Adds one equally weighted tile per ad. Only tiles after the first get a 10 dp left margin,
     * so gaps fall between tiles and not at the row edge; three ads give two gaps.
     */
    private void initLine2(List<HomeAd> data) {
        LinearLayout layoutLine = binding.layoutLine2;
        for (int i = 0, size = data.size(); i < size; i++) {
            final HomeAd homeAd = data.get(i);
            RelativeLayout item = (RelativeLayout) View.inflate(getActivity(), R.layout.home_line2_item, null);

            if (i == 0) {
                LinearLayout.LayoutParams itemLp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                itemLp.weight = 1;
                item.setLayoutParams(itemLp);
            } else {
                LinearLayout.LayoutParams itemLp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                itemLp.leftMargin = DisplayUtil.dip2px(getActivity(), 10);
                itemLp.weight = 1;
                item.setLayoutParams(itemLp);
            }

            TextView name = (TextView) item.findViewById(R.id.name);
            name.setText(data.get(i).getProductName());

            ImageView img = (ImageView) item.findViewById(R.id.img);
            // Ad picture URLs are relative, so they are prefixed with the site root before Picasso
            // loads them into the tile in the background.
            Picasso.with(getActivity()).load("http://www.shop.example/" + data.get(i).getPicUrl()).into(img);

            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goDetail(homeAd);
                }
            });

            layoutLine.addView(item);
        }
    }

    /**
     * Builds a partial Goods from the ad's fields and opens the product detail screen, passing the
     * Goods serialized in a Bundle under data. Long.parseLong throws NumberFormatException if the
     * product ID is not a decimal number. The business address and send condition are set to empty
     * strings.
     */
    public void goDetail(HomeAd homeAd) {
        Goods goods = new Goods();
        goods.setID(Long.parseLong(homeAd.getProductID()));
        goods.setBusinessID(homeAd.getBusinessID());
        goods.setProductPrice(homeAd.getProductDisPrice());
        goods.setProductDisPrice(homeAd.getProductDisPrice());
        goods.setProductPicUrl(homeAd.getPicUrl());
        goods.setProductName(homeAd.getProductName());
        goods.setBusinessAdd("");
        goods.setSendCondition("");

        Intent intent = new Intent(getContext(), ContainerActivity.class);
        Bundle data = new Bundle();
        data.putSerializable("goods", goods);
        // ContainerActivity reads the display code to pick the screen and the nested Bundle for
        // its arguments; goWeb uses the same two extras.
        intent.putExtra("display", ContainerActivity.display_product_detail);
        intent.putExtra("data", data);
        getContext().startActivity(intent);
    }

    /**
     * Uses the same layout rule as initLine2, but each tile shows only a stretched picture and
     * opens a web page for the ad's activity.
     */
    private void initLine3(List<HomeAd> data) {
        LinearLayout layoutLine = binding.layoutLine3;
        for (int i = 0, size = data.size(); i < size; i++) {
            final HomeAd homeAd = data.get(i);
            RelativeLayout item = (RelativeLayout) View.inflate(getActivity(), R.layout.home_line3_item, null);
            if (i == 0) {
                LinearLayout.LayoutParams itemLp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                itemLp.weight = 1;
                item.setLayoutParams(itemLp);
            } else {
                LinearLayout.LayoutParams itemLp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                itemLp.leftMargin = DisplayUtil.dip2px(getActivity(), 10);
                itemLp.weight = 1;
                item.setLayoutParams(itemLp);
            }

            ImageView img = (ImageView) item.findViewById(R.id.img);
            img.setScaleType(ImageView.ScaleType.FIT_XY);
            Picasso.with(getActivity()).load("http://www.shop.example/" + homeAd.getPicUrl()).into(img);
            img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The page is chosen by appending the ad's own ID as the activityid query
                    // parameter, so getID must not be null.
                    goWeb("http://www.shop.example/07_PolicyManage/adactivity.aspx?activityid=" + homeAd.getID().toString());
                }
            });

            layoutLine.addView(item);
        }

    }

    /**
     * Lays out left-type ads first and right-type ads after them in one row, and labels each tile
     * by the group it came from.
     */
    private void initLine4(List<HomeAd> data_left, List<HomeAd> data_right) {
        LinearLayout.LayoutParams itemLp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
        itemLp.weight = 1;

        LinearLayout layoutLine = binding.layoutLine4;
        int size_left = data_left.size();
        int size_right = data_right.size();
        int size = size_left + size_right;
        for (int i = 0; i < size; i++) {
            RelativeLayout item = (RelativeLayout) View.inflate(getActivity(), R.layout.home_line4_item, null);
            item.setLayoutParams(itemLp);
            TextView tv1 = (TextView) item.findViewById(R.id.text1);
            TextView tv2 = (TextView) item.findViewById(R.id.text2);
            ImageView img = (ImageView) item.findViewById(R.id.img);

            final HomeAd homeAd;
            // Index i walks both lists as one. With two left ads and one right ad, i values 0 and
            // 1 read data_left, and i value 2 reads data_right at index 2 minus 2, which is 0.
            if (i < size_left) {
                homeAd = data_left.get(i);
                tv1.setText(R.string.home_text_xsrm);
            } else {
                homeAd = data_right.get(i - size_left);
                tv1.setText(R.string.home_text_jrcx);
            }
            if (homeAd != null) {
                tv2.setText("￥" + homeAd.getProductDisPrice());
                Picasso.with(getActivity()).load("http://www.shop.example/" + homeAd.getPicUrl()).into(img);
            }

            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goDetail(homeAd);
                }
            });

            layoutLine.addView(item);
            // Dividers go only between tiles, so three tiles get two dividers.
            if (i < size - 1)
                layoutLine.addView(ViewUtil.getVerticalLine(getActivity(), 1));
        }
    }

    private void initBanner(List<HomeAd> data) {
        int width = ViewUtil.getScreenWidth(getActivity());
        ViewGroup.LayoutParams layoutParams = binding.adBanner.getLayoutParams();
        // Keeps the banner at a 320 by 205 aspect ratio of the screen width. With integer math, a
        // 1080 pixel screen gives 1080 times 205 divided by 320, which is 691 pixels.
        layoutParams.height = width * 205 / 320;
        binding.adBanner.setLayoutParams(layoutParams);
        // Each banner page is a LocalImageHolderView bound to one ad from data; the two indicator
        // images mark unselected and selected pages.
        binding.adBanner.setPages(new CBViewHolderCreator<LocalImageHolderView>() {
            @Override
            public LocalImageHolderView createHolder() {
                return new LocalImageHolderView();
            }
        }, data)
                .setPageIndicator(new int[]{R.mipmap.ic_page_indicator, R.mipmap.ic_page_indicator_focused});
        // Pages turn automatically every 3000 milliseconds.
        binding.adBanner.startTurning(3000);
    }

    @Override
    public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldX, int oldY) {
    }

    /**
     * Switches the host MainActivity to tab index 1. Because of the cast, this works only when
     * MainActivity hosts the fragment. Banner pages use this handler as their first click
     * listener.
     */
    @Override
    public void onClick(View v) {
        ((MainActivity) getActivity()).switchTab(1);
    }

    /**
     * Opens the web display of ContainerActivity, passing the target address in the data Bundle
     * under url.
     */
    private void goWeb(String url) {
        Intent intent = new Intent(getContext(), ContainerActivity.class);
        intent.putExtra("display", ContainerActivity.display_home_web);
        Bundle data = new Bundle();
        data.putString("url", url);
        intent.putExtra("data", data);
        getContext().startActivity(intent);
    }

    /**
     * Renders one ad as a banner page: createView builds the image view, and UpdateUI binds an ad
     * to it.
     */
    private class LocalImageHolderView implements Holder<HomeAd> {
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            //你可以通过layout文件来创建，也可以像我一样用代码创建，不一定是Image，任何控件都可以进行翻页
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            // This click handler only lasts until UpdateUI replaces it with one that opens the
            // ad's product detail.
            imageView.setOnClickListener(HomeFragment.this);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, final HomeAd homeAd) {
            // The listener is set again on each update, so a click opens the ad currently shown
            // rather than the first one bound.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goDetail(homeAd);
                }
            });
            Picasso.with(getActivity()).load("http://www.shop.example/" + homeAd.getPicUrl()).into(imageView);
        }
    }

    /**
     * The header background starts fully transparent, and this fragment is registered for the
     * scroll view's position changes.
     */
    private void initOther() {
        View headBg = binding.getRoot().findViewById(R.id.head_bg);
        headBg.setAlpha(0);
        ObservableScrollView scrollView = binding.scrollView;
        scrollView.setScrollViewListener(this);
    }

    /**
     * Opens ContainerActivity on the given display code with no other arguments; the shortcut
     * tiles use it.
     */
    private void goDisplay(int display) {
        Intent intent = new Intent(getActivity(), ContainerActivity.class);
        intent.putExtra("display", display);
        startActivity(intent);
    }
}
