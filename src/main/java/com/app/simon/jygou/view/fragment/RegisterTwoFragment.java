/*
 * Runs the second registration step. It builds its view model from the login name and password
 * passed as arguments, and starts the camera, the album or MapActivity when the view model asks.
 * Results come back through onActivityResult. Pictures are re-encoded as JPEG, passed to the view
 * model as Base64 text and shown in the matching image view. The request code carries both the
 * picture slot and the source.
 */
package com.app.simon.jygou.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.simon.jygou.R;
import com.app.simon.jygou.base.BaseActivity;
import com.app.simon.jygou.base.BaseFragment;
import com.app.simon.jygou.databinding.UserRegisterTwoFragmentBinding;
import com.app.simon.jygou.view.MapActivity;
import com.app.simon.jygou.viewmodel.RegisterTwoFragmentVM;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;

/**
 * Second registration step. Pictures come from the camera or the album and go to the view model
 * as Base64 JPEG text; the position comes from MapActivity.
 */
public class RegisterTwoFragment extends BaseFragment implements RegisterTwoFragmentVM.DataListener {

    /**
     * Request codes for pictures are type * 10 + source: 11/12 card, 21/22 licence.
     */
    private static final int REQUEST_MAP = 1;

    private UserRegisterTwoFragmentBinding binding;
    private RegisterTwoFragmentVM viewModel;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding and view model are made once and kept for the fragment's life, so coming
        // back to this fragment reuses the same form and the values already entered instead of
        // inflating a new one.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.user__register_two_fragment, container, false);
            Bundle args = getArguments();
            viewModel = new RegisterTwoFragmentVM((BaseActivity) getActivity(), this,
                    args.getString("LoginName"), args.getString("Password"));
            binding.setViewModel(viewModel);
        }

        View rootView = binding.getRoot();

        // A reused root may still sit in its old container; a view can have only one parent, so it
        // is detached first, otherwise adding it again throws.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    @Override
    public void goPicker(int type, int source) {
        Intent intent;
        if (source == 1) {
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        } else {
            intent = new Intent(Intent.ACTION_PICK);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        }
        // Example: licence (type 2) from the album (source 2) gives 22; onActivityResult splits it
        // back with % 10 and / 10.
        startActivityForResult(intent, type * 10 + source);
    }

    @Override
    public void goMap() {
        startActivityForResult(new Intent(getActivity(), MapActivity.class), REQUEST_MAP);
    }

    @Override
    public void registerOK() {
        // Registration runs in its own ContainerActivity; closing it shows the login screen again.
        getActivity().finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or one with no result intent, changes nothing.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        // Checked before the picture codes: 1 % 10 is also 1, so without this early return a map
        // result would be read as a camera picture.
        if (requestCode == REQUEST_MAP) {
            viewModel.setLat(data.getDoubleExtra("lat", 0), data.getDoubleExtra("lon", 0));
            return;
        }

        Bitmap bitmap = null;
        if (requestCode % 10 == 1) {
            // Without EXTRA_OUTPUT the camera returns a small picture in the "data" extra.
            Bundle extras = data.getExtras();
            if (extras != null) {
                bitmap = (Bitmap) extras.get("data");
            }
        } else {
            Uri uri = data.getData();
            if (uri != null) {
                try {
                    bitmap = BitmapFactory.decodeStream(getActivity().getContentResolver().openInputStream(uri));
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }
        if (bitmap == null) {
            return;
        }

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        String pic = Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        // 11 and 12 give 1 (card), 21 and 22 give 2 (licence); any other code leaves both slots as
        // they were.
        if (requestCode / 10 == 1) {
            viewModel.setCardPic(pic);
            binding.imgCard.setImageBitmap(bitmap);
        } else if (requestCode / 10 == 2) {
            viewModel.setLicensePic(pic);
            binding.imgZz.setImageBitmap(bitmap);
        }
    }
}
