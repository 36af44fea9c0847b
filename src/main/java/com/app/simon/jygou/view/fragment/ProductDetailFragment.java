/*
 * Shows one product. The Goods passed in the arguments under "goods" builds a
 * ProductDetailViewModel, and its ID loads a product page into a WebView. When the view model
 * reports a ProductDetail through onReciverData, its three banner pictures fill an auto-turning
 * image banner. LocalImageHolderView loads the banner images with Picasso, prefixing each relative
 * path with the site root.
 */
package com.app.simon.jygou.view.fragment;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.ImageView;

import com.app.simon.jygou.R;
import com.app.simon.jygou.base.BaseFragment;
import com.app.simon.jygou.databinding.ProductDetailFragmentBinding;
import com.app.simon.jygou.greendao.db.model.Goods;
import com.app.simon.jygou.greendao.db.model.ProductDetail;
import com.app.simon.jygou.utils.ViewUtil;
import com.app.simon.jygou.viewmodel.ProductDetailViewModel;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class ProductDetailFragment extends BaseFragment implements ProductDetailViewModel.DataListener{
    private ProductDetailFragmentBinding binding;

    private ProductDetailViewModel viewModel;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.product_detail_fragment, container, false);
        Bundle args = getArguments();
        // With no arguments, no "goods" key or a null value, the layout is returned with neither a
        // view model nor a web page.
        if (args != null && args.containsKey("goods")) {
            Goods goods = (Goods) args.getSerializable("goods");
            if (goods != null) {
                viewModel = new ProductDetailViewModel(getContext(), goods, this);
                binding.setViewModel(viewModel);
                initWeb(goods.getID().toString());
            }
        }
        return binding.getRoot();
    }

    private void initBanner(List<String> data) {
        int width = ViewUtil.getScreenWidth(getActivity());
        ViewGroup.LayoutParams layoutParams = binding.adBanner.getLayoutParams();
        // Keeps the banner at a 320:205 width-to-height ratio. On a 1080-pixel-wide screen, 1080 *
        // 205 / 320 = 691.875, which integer division truncates to 691.
        layoutParams.height = width * 205 / 320;
        binding.adBanner.setLayoutParams(layoutParams);

        binding.adBanner
                .setPages(new CBViewHolderCreator<LocalImageHolderView>() {
                    @Override
                    public LocalImageHolderView createHolder() {
                        return new LocalImageHolderView();
                    }
                }, data)
                //设置两个点图片作为翻页指示器，不设置则没有指示器，可以根据自己需求自行配合自己的指示器,不需要圆点指示器可用不设
                .setPageIndicator(new int[]{R.mipmap.ic_page_indicator, R.mipmap.ic_page_indicator_focused});

        // Starts automatic paging with an interval of 3000.
        binding.adBanner.startTurning(3000);
    }

    private void initWeb(String pid) {
        WebSettings settings = binding.webview.getSettings();
        // With caching off, the page is fetched fresh each time, and JavaScript is enabled for the
        // loaded page.
        settings.setAppCacheEnabled(false);
        //设置缓存模式
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setJavaScriptEnabled(true);
        binding.webview.loadUrl("http://www.shop.example/07_PolicyManage/productdetail.aspx?id=" + pid);
    }

    /**
     * Banner page holder. createView must run before UpdateUI, because it creates the ImageView
     * that UpdateUI loads into.
     */
    private class LocalImageHolderView implements Holder<String> {
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            imageView = new ImageView(context);
            // FIT_XY stretches each image to fill the banner, ignoring its aspect ratio.
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, final int position, String url) {
            Picasso.with(getActivity()).load("http://www.shop.example/" + url).into(imageView);
        }
    }


    @Override
    public void onReciverData(ProductDetail productDetail) {
        // The banner always gets exactly three entries, one per banner picture field, in order. A
        // null detail leaves the banner unset.
        if (productDetail != null) {
            List<String> banners = new ArrayList<>();
            banners.add(productDetail.getBannerPic1());
            banners.add(productDetail.getBannerPic2());
            banners.add(productDetail.getBannerPic3());
            initBanner(banners);
        }
    }

}
