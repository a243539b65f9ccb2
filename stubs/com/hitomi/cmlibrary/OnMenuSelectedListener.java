// Stand-in for the circle menu library's listener, which no registry here serves; written from
// Summary's call.
package com.hitomi.cmlibrary;

public interface OnMenuSelectedListener {

    void onMenuSelected(int index);
}
