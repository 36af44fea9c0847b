/*
 * Gets device positions from a location client while a map view is on screen and keeps the latest
 * one. On the toolbar action it hands that position back to the starting activity and closes. The
 * map view follows the activity's resume, pause and destroy calls, and the location client is
 * stopped on destroy.
 */
package com.app.simon.jygou.view;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.app.simon.jygou.R;
import com.app.simon.jygou.base.BaseActivity;
import com.app.simon.jygou.databinding.MapActivityBinding;
import com.app.simon.jygou.viewmodel.MapActivityVM;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;

/**
 * Picks the shop position: the device position, returned to the caller as the doubles "lat" and
 * "lon" when the toolbar's 确定 is tapped.
 */
public class MapActivity extends BaseActivity implements MapActivityVM.DataListener {

    MapActivityBinding binding;

    MapActivityVM viewModel;

    LocationClient mLocClient;

    /**
     * Stays null until the first position arrives; 确定 does nothing before that.
     */
    BDLocation location;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.map_activity);
        viewModel = new MapActivityVM(this, this);
        binding.setViewModel(viewModel);

        mLocClient = new LocationClient(this);
        mLocClient.registerLocationListener(new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                // Null fixes are skipped, so a later null never clears a position already kept;
                // each non-null fix replaces the last.
                if (bdLocation != null) {
                    location = bdLocation;
                }
            }
        });
        mLocClient.start();
    }

    @Override
    public void onMenuClick() {
        if (location == null) {
            return;
        }
        Intent intent = new Intent();
        // RegisterTwoFragment reads these with getDoubleExtra, so they must stay doubles; a value
        // of another type would come back as the default 0.
        intent.putExtra("lat", location.getLatitude());
        intent.putExtra("lon", location.getLongitude());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.mapView.onResume();
    }

    @Override
    protected void onPause() {
        binding.mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Ends the updates started in onCreate; the map view then releases its own resources.
        mLocClient.stop();
        binding.mapView.onDestroy();
        super.onDestroy();
    }
}
