// Stand-in for Qt's activity, part of Qt's runtime, which loads the app's native code and can't be had here.
// It adds nothing to android.app.Activity.
package org.qtproject.qt.android.bindings;

import android.app.Activity;

public class QtActivity extends Activity {
}
