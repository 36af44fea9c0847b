/*
 * Quantity stepper view: plus and minus buttons move a count between 1 and 200, and tapping the
 * number opens a dialog that accepts any value from 1 to 999. The count field and the displayed
 * text stay in step through the text view: each text change is parsed back into count by a
 * TextWatcher, which then notifies the optional NumberStepListener. onClick changes count first
 * and then rewrites the text, so the listener hears about every click.
 */
package com.app.simon.jygou.custom.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.app.simon.jygou.R;

public class NumberStep extends RelativeLayout implements View.OnClickListener {
    /**
     * Limits only the plus button; the dialog accepts up to 999, so count can sit above this, and
     * then plus leaves it unchanged.
     */
    private static final int COUNT_MAX = 200;
    /**
     * Starts at 1; minus never lowers it below 1.
     */
    private int count = 1;
    TextView et_count;
    ImageView btn_add;
    ImageView btn_reduce;
    private NumberStepListener numberStepListener;

    public NumberStep(Context context) {
        super(context);
        initView();
    }

    public NumberStep(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public NumberStep(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.widget_number_step, this);
        et_count = (TextView) rootView.findViewById(R.id.et_count);
        btn_add = (ImageView) rootView.findViewById(R.id.btn_add);
        btn_reduce = (ImageView) rootView.findViewById(R.id.btn_reduce);
        btn_add.setOnClickListener(this);
        btn_reduce.setOnClickListener(this);
        et_count.setOnClickListener(this);
        // Written before the watcher is attached, so this initial text notifies no one.
        et_count.setText(String.valueOf(count));
        et_count.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text leaves count as it was, and the listener still receives that old
                // value.
                if (!s.toString().equals("")) {
                    count = Integer.parseInt(s.toString());
                }
                if(numberStepListener!=null)numberStepListener.onNumChanged(count);
            }
        });
    }

    public int getCount() {
        // Reads the displayed text, not the count field; empty text makes parseInt throw
        // NumberFormatException.
        return Integer.parseInt(et_count.getText().toString());
    }

    public void setCount(int count) {
        // Only sets the text; the watcher then updates count and notifies the listener, so
        // setCount(5) leaves count at 5.
        et_count.setText(String.valueOf(count));
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_add) {
            // From 200 a plus click keeps 200.
            if (count < COUNT_MAX) count++;
        } else if (v.getId() == R.id.btn_reduce) {
            if (count>1) count--;
        } else if(v.getId()==R.id.et_count){
            View view= LayoutInflater.from(getContext()).inflate(R.layout.dialog_edit,null,false);
            final EditText et=(EditText)view.findViewById(R.id.et);
            // The dialog starts prefilled with the current count.
            et.setText(""+count);
            new AlertDialog.Builder(getContext()).setTitle("填写数量").setView(view).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    String str=et.getText().toString();
                    try{
                        int i=Integer.parseInt(str);
                        // Example: 500 is accepted and written to et_count, and the watcher then
                        // sets count to 500; out-of-range or non-numeric input shows a toast
                        // instead.
                        if(i>=1&&i<=999){
                            et_count.setText(""+i);
                            dialog.dismiss();
                        } else {
                            Toast.makeText(getContext(),"请输入1-999之间得数字",Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e){
                        Toast.makeText(getContext(),"请输入1-999之间得数字",Toast.LENGTH_SHORT).show();
                    }
                }
            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).create().show();
        }
        // Runs for every clicked view; for the number tap it rewrites the current count before the
        // dialog is answered, and the dialog later writes its own value.
        et_count.setText(String.valueOf(count));
    }

    public void setNumberStepListener(NumberStepListener numberStepListener) {
        this.numberStepListener = numberStepListener;
    }

    /**
     * Receives the new count after each text change.
     */
    public interface NumberStepListener{void onNumChanged(int count);}
}
