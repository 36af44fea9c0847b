/*
 * Holds the map screen's toolbar state: a title, a visible menu item and a hidden button. A menu
 * click runs the base ToolbarTitleVM handling and then forwards to the DataListener. This view
 * model keeps no location data of its own.
 */
package com.app.simon.jygou.viewmodel;

import android.content.Context;
import android.view.View;

import com.app.simon.jygou.base.ViewModel;

public class MapActivityVM implements ViewModel {

    public MapToolbarTitleVM toolbarTitleVM = new MapToolbarTitleVM();
    private Context context;
    DataListener dataListener;

    public MapActivityVM(Context context, DataListener dataListener){
        this.context = context;
        this.dataListener = dataListener;
    }

    @Override
    public void destroy() {

    }

    public interface DataListener{
        void onMenuClick();
    }
    /**
     * A non-static inner class, so it reads the enclosing instance's dataListener. With a null
     * listener, the click does nothing beyond the base handling.
     */
    public class MapToolbarTitleVM extends ToolbarTitleVM{

        public MapToolbarTitleVM(){
            setBtnVisible(View.GONE);
            setMenuVisible(View.VISIBLE);
            setTitle("选择位置");
            setMenu("确定");
        }
        @Override
        public void onMenuClick(View view) {
            super.onMenuClick(view);
            if(dataListener != null)
                dataListener.onMenuClick();
        }
    }
}
