/*
 * Empty Fragment subclass, the type that BaseActivity.addFragment takes.
 */
package com.app.simon.jygou.base;

import android.support.v4.app.Fragment;

public class BaseFragment extends Fragment {
}
