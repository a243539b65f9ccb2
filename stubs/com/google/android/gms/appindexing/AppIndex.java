// Stand-in for Google Play services' App Indexing, which no registry here serves; written from
// Tasks' calls. Nothing is sent anywhere; start and end only require a connected client.
package com.google.android.gms.appindexing;

import com.google.android.gms.common.api.GoogleApiClient;

public final class AppIndex {

    public static final Object API = new Object();

    public static final Indexer AppIndexApi = new Indexer();

    public static class Indexer {

        /**
         * Returns nothing here, unlike App Indexing, whose start gives a PendingResult.
         */
        public void start(GoogleApiClient client, Action action) {
            check(client);
        }

        public void end(GoogleApiClient client, Action action) {
            check(client);
        }

        private void check(GoogleApiClient client) {
            if (!client.isConnected()) {
                throw new IllegalStateException("GoogleApiClient is not connected");
            }
        }
    }
}
