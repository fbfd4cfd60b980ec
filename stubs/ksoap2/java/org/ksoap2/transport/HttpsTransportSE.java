// A stand-in for the ksoap2 library, written for this app.
package org.ksoap2.transport;

import java.io.IOException;

public class HttpsTransportSE extends HttpTransportSE {

    public HttpsTransportSE(String host, int port, String file, int timeout) {
        super("https://" + host + ":" + port + file);
        this.timeout = timeout;
    }

    @Override
    protected ServiceConnection getServiceConnection() throws IOException {
        return new HttpsServiceConnectionSE(url, timeout);
    }
}
