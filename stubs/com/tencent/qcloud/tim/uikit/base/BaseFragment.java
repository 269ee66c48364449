// Stand-in for TUIKit's BaseFragment, written from the app's calls, because the real kit cannot run
// here (native IM SDK and Tencent's IM service).
package com.tencent.qcloud.tim.uikit.base;

import androidx.fragment.app.Fragment;

/** Base of the app's chat fragment; it only overrides Fragment's own lifecycle methods. */
public class BaseFragment extends Fragment {
}
