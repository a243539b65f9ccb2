// Stand-in for App Indexing's Thing, which no registry here serves; written from Tasks' calls.
package com.google.android.gms.appindexing;

import android.net.Uri;

public class Thing {

    public static class Builder {

        /**
         * The name is dropped here, unlike App Indexing's builder.
         */
        public Builder setName(String name) {
            return this;
        }

        public Builder setUrl(Uri url) {
            return this;
        }

        public Thing build() {
            return new Thing();
        }
    }
}
