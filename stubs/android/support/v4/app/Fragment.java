// Stand-in for the support library's Fragment type, which ARouter 1.5.2 tests a fragment route's
// instance against (a Gradle build would rewrite it to AndroidX with Jetifier).
package android.support.v4.app;

import android.os.Bundle;

public class Fragment {

    public void setArguments(Bundle args) {
    }
}
