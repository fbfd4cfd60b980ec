/*
 * Makes ksoap2 HTTPS SOAP calls use a caller-supplied SSLSocketFactory: the constructor stores the
 * factory, and each connection the transport opens receives it before use.
 */
package Utility;

import java.io.IOException;

import javax.net.ssl.SSLSocketFactory;

import org.ksoap2.transport.HttpsServiceConnectionSE;
import org.ksoap2.transport.HttpsTransportSE;
import org.ksoap2.transport.ServiceConnection;

public class CustomHttpsTransportSE extends HttpsTransportSE {

    private SSLSocketFactory sslSocketFactory;

    public CustomHttpsTransportSE(String host, int port, String file, int timeout, SSLSocketFactory sslSocketFactory) {
        super(host, port, file, timeout);
        this.sslSocketFactory = sslSocketFactory;
    }

    @Override
    protected ServiceConnection getServiceConnection() throws IOException {
        ServiceConnection connection = super.getServiceConnection();
        // Only an HttpsServiceConnectionSE gets the factory; any other connection type is returned
        // unchanged with its default socket factory.
        if (connection instanceof HttpsServiceConnectionSE) {
            ((HttpsServiceConnectionSE) connection).setSSLSocketFactory(sslSocketFactory);
        }
        return connection;
    }
}
