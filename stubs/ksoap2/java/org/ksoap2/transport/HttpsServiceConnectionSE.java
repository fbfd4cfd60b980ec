// A stand-in for the ksoap2 library, written for this app.
package org.ksoap2.transport;

import java.io.IOException;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

public class HttpsServiceConnectionSE extends HttpServiceConnection {

    public HttpsServiceConnectionSE(String url, int timeout) throws IOException {
        super(url, timeout);
    }

    public void setSSLSocketFactory(SSLSocketFactory factory) {
        ((HttpsURLConnection) connection).setSSLSocketFactory(factory);
    }
}
