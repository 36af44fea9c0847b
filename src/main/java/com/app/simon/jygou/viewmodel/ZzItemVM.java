/*
 * Backs one list row showing a Zz record through data binding; setItem refreshes every bound view,
 * loadImage fetches images from the portal host, and a click opens ContainerActivity on a web page
 * built from the record's ID.
 */
package com.app.simon.jygou.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.databinding.BaseObservable;
import android.databinding.BindingAdapter;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.app.simon.jygou.base.ViewModel;
import com.app.simon.jygou.greendao.db.model.Order;
import com.app.simon.jygou.greendao.db.model.Zz;
import com.app.simon.jygou.view.ContainerActivity;
import com.squareup.picasso.Picasso;

public class ZzItemVM extends BaseObservable implements ViewModel {
    Context context;
    public Zz item;
    public ZzItemVM(Context context) {
        this.context = context;
    }

    public Zz getItem() {
        return item;
    }

    public void setItem(Zz item) {
        this.item = item;
        // Signals that all properties changed, so every binding on this row re-reads the new item.
        notifyChange();
    }

    @BindingAdapter({"bind:imageUrl"})
    public static void loadImage(ImageView view, String url) {
        Picasso.with(view.getContext()).load("http://www.portal.example/"+url).into(view);
    }

    public void onItemClick(View view) {
        Intent intent = new Intent(context, ContainerActivity.class);
        intent.putExtra("display", ContainerActivity.display_home_web);
        Bundle bundle = new Bundle();
        // setItem must have run before a click, since item's ID fills the zsid query parameter.
        bundle.putString("url", "http://www.portal.example/07_PolicyManage/zs_app.aspx?zsid="+item.getID());
        intent.putExtra("data", bundle);
        context.startActivity(intent);
    }
    @Override
    public void destroy() {
    }
    public interface DataListener {
        void onItemClick(Order item);
    }
}
