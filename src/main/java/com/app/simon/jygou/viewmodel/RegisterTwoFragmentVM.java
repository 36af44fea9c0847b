/*
 * Collects a merchant's registration form and submits it together with the login name and password
 * from step one. Text watchers fill the plain fields, picker dialogs send image choices through
 * DataListener.goPicker, and a map screen returns coordinates through setLat. Delivery conditions
 * are cached as KeyValue rows of TYPE 1: the constructor fetches them, and conditionClick shows
 * them, or fetches again when the cache is empty. submitClick runs doCheck, which also builds the
 * type string, and only then sends the register request, which ends by calling registerOK on
 * success.
 */
package com.app.simon.jygou.viewmodel;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.app.simon.jygou.R;
import com.app.simon.jygou.application.AppContext;
import com.app.simon.jygou.base.BaseActivity;
import com.app.simon.jygou.base.ViewModel;
import com.app.simon.jygou.custom.widget.LoadingDialog;
import com.app.simon.jygou.greendao.db.model.KeyValue;
import com.app.simon.jygou.greendao.db.service.KeyValueService;
import com.app.simon.jygou.greendao.db.utils.DbUtil;
import com.app.simon.jygou.utils.SimpleTextWatcher;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

public class RegisterTwoFragmentVM extends BaseObservable implements ViewModel {

    /**
     * Also used without a null check by the image dialogs and by a successful submit, so it must
     * not be null.
     */
    DataListener dataListener;

    private BaseActivity context;

    public ToolbarTitleVM toolbarTitleVM = new ToolbarTitleVM();

    private String shop;
    private String address;
    private String range;
    private String condition;
    /**
     * Set only by the condition picker. This, not condition, is what doCheck requires and the
     * request sends.
     */
    private String condition_val;
    private String convenience;
    private String mobile;
    /**
     * Holds the joined type codes that doSubmit sends; only getRealType writes it, and doCheck
     * calls getRealType before any submit.
     */
    private String type;
    private String LicensePic;
    private String CardPic;
    /**
     * Each holds one checkbox's code, or "" when that box is unchecked; onTypeChange keeps them up
     * to date.
     */
    private String type1 = "";
    private String type2 = "";
    private String type3 = "";
    private String type4 = "";

    /**
     * Stay 0 until setLat; doCheck treats either value being exactly 0 as no location chosen.
     */
    private double lat;
    private double lon;

    private String LoginName;
    private String Password;


    /**
     * Text shown in the location field: a prompt at first, and a confirmation after setLat.
     */
    private String location;

    LoadingDialog loadingDialog;

    public interface DataListener {
        void goPicker(int type, int source);

        void goMap();

        void registerOK();
    }

    /**
     * The condition fetch starts here, so when it succeeds the condition dialog opens without a
     * tap, as soon as the rows are saved.
     */
    public RegisterTwoFragmentVM(BaseActivity context, DataListener dataListener, String loginName, String password) {
        this.context = context;
        this.LoginName = loginName;
        this.Password = password;
        this.dataListener = dataListener;
        toolbarTitleVM.setTitle("注册");
        location = "点击选择位置";
        loadingDialog = new LoadingDialog(context);
        getConditionFromNet();
    }

    /**
     * Image slot 1 is this picture and slot 2 is the one in clickImageZz; list position 0 maps to
     * source 1 and position 1 to source 2.
     */
    public void clickImageCard(View view) {
        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setTitle("请选择")
                .setItems(new String[]{"拍照", "相册"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 0) {
                            dataListener.goPicker(1, 1);
                        } else if (which == 1) {
                            dataListener.goPicker(1, 2);
                        }
                    }
                }).create();
        alertDialog.show();
    }

    public void clickImageZz(View view) {
        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setTitle("请选择")
                .setItems(new String[]{"拍照", "相册"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 0) {
                            dataListener.goPicker(2, 1);
                        } else if (which == 1) {
                            dataListener.goPicker(2, 2);
                        }
                    }
                }).create();
        alertDialog.show();
    }

    /**
     * The path is kept as given and sent unchanged; doCheck does not require either picture.
     */
    public void setCardPic(String cardPic) {
        this.CardPic = cardPic;
    }

    public void setLicensePic(String licensePic) {
        this.LicensePic = licensePic;
    }

    /**
     * Also replaces the location text, and that triggers a binding refresh.
     */
    public void setLat(double lat, double lon) {
        this.lat = lat;
        this.lon = lon;
        setLocation("已选择位置,点击可重新选择");
    }

    public void setLocation(String msg) {
        this.location = msg;
        notifyChange();
    }

    /**
     * Only the first failing check shows a message. getRealType is the last check, so type is
     * refreshed only when every earlier field passes, and any passing submit sends a fresh value.
     */
    private boolean doCheck() {
        boolean checked = false;
        if (TextUtils.isEmpty(shop)) {
            showMsg("商家名称不能为空");
        } else if (TextUtils.isEmpty(address)) {
            showMsg("配送地址不能为空");
        } else if (lat == 0 || lon == 0) {
            showMsg("请选择位置");
        } else if (TextUtils.isEmpty(range)) {
            showMsg("配送范围不能为空");
        } else if (TextUtils.isEmpty(condition_val)) {
            showMsg("配送条件不能为空");
        } else if (TextUtils.isEmpty(mobile)) {
            showMsg("联系电话不能为空");
        } else if (TextUtils.isEmpty(getRealType())) {
            showMsg("请选择商家类型");
        } else {
            checked = true;
        }
        return checked;
    }

    public void submitClick(View view) {
        if (doCheck()) {
            doSubmit();
        }
    }

    /**
     * The loading dialog is closed in onNext, onError and onCompleted, whichever runs. Coordinates
     * are sent as String.valueOf text, for example 30.5 becomes "30.5", with longitude before
     * latitude in the argument list.
     */
    private void doSubmit() {
        loadingDialog.show();
        AppContext appContext = AppContext.get(context);
        appContext
                .getApiService()
                .register(LoginName,
                        Password,
                        shop,
                        address,
                        range,
                        condition_val,
                        convenience,
                        mobile,
                        type,
                        CardPic,
                        LicensePic,
                        String.valueOf(lon),
                        String.valueOf(lat)
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(appContext.getDefaultSubscribeScheduler())
                .map(new Func1<JsonObject, String>() {
                    @Override
                    public String call(JsonObject jsonObject) {
                        // Any status other than OK, including an empty one, gives "error"; a
                        // missing field throws and is sent to onError instead.
                        String status = "error";
                        if (jsonObject.getAsJsonArray("dtStatus").get(0).getAsJsonObject().get("Status").getAsString().equals("OK")) {
                            status = "OK";
                        }

                        return status;
                    }
                }).subscribe(new Subscriber<String>() {
            @Override
            public void onCompleted() {
                loadingDialog.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                loadingDialog.dismiss();
                showMsg("注册失败,请稍后再试");
            }

            @Override
            public void onNext(String s) {
                loadingDialog.dismiss();
                // On success registerOK runs before the toast.
                if (s.equals("OK")) {
                    dataListener.registerOK();
                    showMsg("注册成功,请登录");
                } else {
                    showMsg("注册失败,请稍后再试");
                }
            }
        });
    }

    /**
     * Joins the checked codes, adding a comma after each of the first three. For example, type1
     * and type3 checked give "02,04,", only type4 gives "05", and type2 with type4 gives "03,05".
     * Nothing checked gives "", which fails doCheck. Calling it also stores the result in type.
     */
    public String getRealType() {
        String myType = "";
        if (!TextUtils.isEmpty(type1)) {
            myType += type1 + ",";
        }
        if (!TextUtils.isEmpty(type2)) {
            myType += type2 + ",";
        }
        if (!TextUtils.isEmpty(type3)) {
            myType += type3 + ",";
        }
        if (!TextUtils.isEmpty(type4)) {
            myType += type4;
        }
        this.type = myType;
        return myType;
    }

    private void showMsg(String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void destroy() {

    }

    public void locationClick(View view) {
        if (dataListener != null) {
            dataListener.goMap();
        }
    }

    /**
     * With an empty cache this starts a new fetch, whose onNext opens the dialog once rows are
     * saved.
     */
    public void conditionClick(View view) {
        List<KeyValue> keyValues = getConditions();
        if (keyValues != null && keyValues.size() > 0) {
            buildConditionsDialog(keyValues);
        } else {
            getConditionFromNet();
        }
    }

    /**
     * The two arrays are filled in the same order, so the position the user taps selects both the
     * label shown and the value stored.
     */
    private void buildConditionsDialog(List<KeyValue> keyValues) {
        int length = keyValues.size();
        final String[] arr_key = new String[length];
        final String[] arr_val = new String[length];
        for (int i = 0; i < length; i++) {
            KeyValue keyValue = keyValues.get(i);
            arr_key[i] = keyValue.getKey();
            arr_val[i] = keyValue.getValue();
        }

        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle("请选择")
                .setItems(arr_key, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Stores the raw value that is submitted, then builds display text with a
                        // prefix and a suffix around it and puts it in condition through
                        // setCondition.
                        RegisterTwoFragmentVM.this.condition_val = arr_val[which];
                        setCondition("起送价" + RegisterTwoFragmentVM.this.condition_val + "元");
                        dialog.dismiss();
                    }
                })
                .create();
        dialog.show();
    }

    /**
     * Returns only the TYPE 1 rows that getConditionFromNet saves; the query has no order clause.
     */
    public List<KeyValue> getConditions() {
        KeyValueService keyValueService = DbUtil.getKeyValueService();
        return keyValueService.query("where TYPE = 1", new String[0]);
    }

    /**
     * deleteAll clears the whole KeyValue table, every type, before the request is sent, so the
     * cache stays empty if the request fails.
     */
    private void getConditionFromNet() {
        final KeyValueService keyValueService = DbUtil.getKeyValueService();
        keyValueService.deleteAll();

        final AppContext appContext = AppContext.get(context);
        // observeOn comes before map here, so parsing and the database saves run on the main
        // thread.
        appContext.getApiService().sendConditionsList().subscribeOn(appContext.getDefaultSubscribeScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Func1<JsonObject, Integer>() {
                    @Override
                    public Integer call(JsonObject jsonObject) {
                        if (jsonObject.getAsJsonArray("dtStatus").get(0).getAsJsonObject().get("Status").getAsString().equals("OK")) {
                            JsonArray jsonArray = jsonObject.getAsJsonArray("dtResult");
                            int length = jsonArray.size();
                            for (int i = 0; i < length; i++) {
                                JsonObject object = jsonArray.get(i).getAsJsonObject();
                                String key = object.get("SmallTypeName").getAsString();
                                String val = object.get("SmallTypeValue").getAsString();
                                KeyValue keyValue = new KeyValue();
                                keyValue.setKey(key);
                                keyValue.setType(1);
                                keyValue.setValue(val);
                                keyValueService.save(keyValue);
                            }
                        }
                        // The result is the same whether or not the status was OK; onNext finds
                        // out whether any rows were saved by reading the cache.
                        return 1;
                    }
                }).subscribe(new Subscriber<Integer>() {
            @Override
            public void onCompleted() {

            }

            // Errors are dropped without a message; the empty cache makes the next conditionClick
            // try again.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Integer integer) {
                List<KeyValue> keyValues = getConditions();
                if (keyValues != null && keyValues.size() > 0) {
                    buildConditionsDialog(keyValues);
                }
            }
        });
    }

    /**
     * Checkbox IDs other than the four type boxes fall through the switch and change nothing.
     */
    public void onTypeChange(CompoundButton view, boolean isChecked) {
        int id = view.getId();
        switch (id) {
            case R.id.type1:
                if (isChecked) {
                    this.type1 = "02";
                } else {
                    this.type1 = "";
                }
                break;
            case R.id.type2:
                if (isChecked) {
                    this.type2 = "03";
                } else {
                    this.type2 = "";
                }
                break;
            case R.id.type3:
                if (isChecked) {
                    this.type3 = "04";
                } else {
                    this.type3 = "";
                }
                break;
            case R.id.type4:
                if (isChecked) {
                    this.type4 = "05";
                } else {
                    this.type4 = "";
                }
                break;
        }
    }

    public String getLocation() {
        return location;
    }

    /**
     * Shows the picked condition text; setCondition calls notifyChange so the bound view updates.
     */
    @Bindable
    public String getCondition() {
        return condition;
    }

    public void setCondition(String condition) {
        this.condition = condition;
        notifyChange();
    }

    public TextWatcher getShopWatch() {
        return new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                shop = s.toString();
            }
        };
    }

    public TextWatcher getAddressWatch() {
        return new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                address = s.toString();
            }
        };
    }

    public TextWatcher getRangeWatch() {
        return new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                range = s.toString();
            }
        };
    }

    /**
     * Writes only the display text; the submitted value comes from the picker alone.
     */
    public TextWatcher getConditionWatch() {
        return new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                condition = s.toString();
            }
        };
    }

    /**
     * Like the other watchers, this stores the latest text; doCheck only tests that it is not
     * empty.
     */
    public TextWatcher getMobileWatch() {
        return new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                mobile = s.toString();
            }
        };
    }

    public TextWatcher getConvenienceWatch() {
        return new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                convenience = s.toString();
            }
        };
    }
}
