// Stand-in for Firebase Dynamic Links (needs Google's servers): the built link.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

public interface ShortDynamicLink {
    Uri getShortLink();
}
