/*
 * Binds one shop row and lets the user mark it as collected or not. isCollected reads the item's
 * string flag, and setIsCollect writes "1" or "0", notifies bindings, then starts addCollect or
 * deleteCollect. These requests run on the default scheduler and deliver on the main thread. A
 * successful reply is ignored, and an error runs the Action1 from revert, which writes back the
 * opposite flag. Row clicks go to the DataListener as the shop id in string form.
 */
package com.app.simon.jygou.viewmodel;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.BindingAdapter;
import android.view.View;
import android.widget.ImageView;

import com.app.simon.jygou.application.AppContext;
import com.app.simon.jygou.greendao.db.model.Shop;
import com.app.simon.jygou.utils.StringUtil;
import com.squareup.picasso.Picasso;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Actions;

public class ShopItemVM extends BaseObservable {
    private Context context;

    public interface DataListener{
        void onItemClick(String shopId);//点击商铺item
        void onCollectClick();
    }

    private DataListener dataListener;


    private Shop item;
    public ShopItemVM(Context context,DataListener dataListener){
        this.context=context;
        this.dataListener=dataListener;
    }
    @Bindable
    public boolean isCollected(){
        // Only the exact string "1" counts as collected. "0" or any other value reads as not
        // collected, and a null flag throws.
        return item.getIsCollect().equals("1");
    }

    public Shop getItem() {
        return item;
    }

    public void setItem(Shop item) {
        this.item = item;
        notifyChange();
    }

    public String getSendRange(){
        return item.getSendRange();
    }
    /**
     * The local flag and bindings change first. The server call follows without waiting; only a
     * failed request reverts the row.
     */
    public void setIsCollect(boolean collect){
        item.setIsCollect(collect?"1":"0");
        notifyChange();
        if(collect)
            addCollect();
        else
            deleteCollect();
    }

    public String getDistance(){
        // The distance arrives as a string. A null value throws NullPointerException and
        // non-numeric text throws NumberFormatException. Otherwise the number goes through
        // StringUtil.formatNumber with 1, and "km" is added to the end.
        float distance=Float.parseFloat(item.getDistance());
        String s= StringUtil.formatNumber(distance,1);
        return s+"km";
    }

    @BindingAdapter("bind:imageUrl")
    public static void loadImage(ImageView view, String url) {
        Picasso.with(view.getContext()).load("http://www.server.example/"+url).into(view);
    }
    public void onCollectClick(View view){
        // The new state is computed from the current flag, so each tap flips it, for example from
        // "1" to "0" with a delete request.
        setIsCollect(!isCollected());
    }
    private void addCollect(){
        AppContext appContext=AppContext.get(context);
        long userId=appContext.getLoginUser().getID();
        // The user id and shop id are sent as strings. The request is made for the item bound at
        // the moment of the tap.
        appContext.getApiService().addCollect(String.valueOf(userId),String.valueOf(item.getID()))
                .subscribeOn(appContext.getDefaultSubscribeScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Actions.empty(), revert("0"));
    }
    private void deleteCollect(){
        AppContext appContext=AppContext.get(context);
        long userId=appContext.getLoginUser().getID();
        appContext.getApiService().deleteCollect(String.valueOf(userId),String.valueOf(item.getID()))
                .subscribeOn(appContext.getDefaultSubscribeScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Actions.empty(), revert("1"));
    }
    private Action1<Throwable> revert(final String isCollect){
        // The item is captured when the request starts. If setItem binds another shop before the
        // failure arrives, the flag is still restored on the shop that was changed.
        final Shop shop = item;
        return new Action1<Throwable>() {
            @Override
            public void call(Throwable e) {
                shop.setIsCollect(isCollect);
                // notifyChange refreshes whatever item is bound now, which re-reads the restored
                // flag if it is still the same shop.
                notifyChange();
            }
        };
    }
    public void onItemClick(View view){
        // The shop id is a boxed value turned into text. A null id or a null listener throws here.
        dataListener.onItemClick(item.getID().toString());
    }
}
