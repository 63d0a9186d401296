// Stand-in for the Android support library's AppCompatActivity, which no registry here serves:
// the plain framework Activity is all that the app's activities need from their base.
package android.support.v7.app;

import android.app.Activity;

/**
 * Adds nothing to Activity; the library's class adds action bar support.
 */
public class AppCompatActivity extends Activity {
}
