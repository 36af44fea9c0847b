/*
 * Binds one return row. setItem stores the Return and tells every binding to re-read. onItemClick
 * opens that return's detail as a web page inside ContainerActivity. The static loadImage adapter
 * lets layouts load an image path from the fixed server through Picasso.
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
import com.app.simon.jygou.greendao.db.model.Return;
import com.app.simon.jygou.view.ContainerActivity;
import com.squareup.picasso.Picasso;

public class ReturnItemVM extends BaseObservable implements ViewModel{
    Context context;
    public interface DataListener {
        void onItemClick(Order order);
    }
    public Return item;

    public ReturnItemVM(Context context) {
        this.context = context;
    }

    public Return getItem() {
        return item;
    }

    public void setItem(Return item) {
        this.item = item;
        // notifyChange refreshes every bound property at once, because this class declares no
        // per-property @Bindable ids.
        notifyChange();
    }
    /**
     * Opens ContainerActivity with display_home_web and a "data" bundle whose "url" points at this
     * item's ID. A null item throws here.
     */
    public void onItemClick(View view){
        Intent intent=new Intent(context, ContainerActivity.class);
        intent.putExtra("display", ContainerActivity.display_home_web);
        Bundle data=new Bundle();
        data.putString("url","http://www.server.example/07_PolicyManage/return_app.aspx?returnid="+item.getID());
        intent.putExtra("data",data);
        context.startActivity(intent);
    }
    /**
     * The adapter is static, so generated binding code can call it without an instance of this
     * class.
     */
    @BindingAdapter("bind:imageUrl")
    public static void loadImage(ImageView view, String url) {
        // The path is appended to the fixed host prefix as it is, so a value like "img/a.jpg"
        // loads from that host's img folder, and a leading slash would give a double slash.
        Picasso.with(view.getContext()).load("http://www.server.example/"+url).into(view);
    }

    @Override
    public void destroy() {

    }
}
