/*
 * Sends SOAP 1.1 requests to one fixed web service and hands back each reply as text. Most static
 * methods follow one sequence: initializeSSLContext builds a TLS context from a certificate in the
 * app's raw resources, named string properties go into a SoapObject named after the web method,
 * the envelope is sent through CustomHttpsTransportSE to HOST_NAME on port 443 at SERVICE_PATH
 * with a 60-second timeout, and the primitive reply is returned, or "FAIL" on any exception during
 * the call or parsing. callGetOTP is the only instance method; it reports errors to eventHandler
 * and returns null instead. getNotification takes no Context and uses HttpTransportSE with URL.
 * Certificate setup errors escape as RuntimeException rather than becoming "FAIL", and every call
 * blocks until a reply arrives or the timeout ends.
 */
package Webservices;

import Utility.CustomHttpsTransportSE;

import android.content.Context;
import android.util.Log;

import com.app.nic.millerinspection.R;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import org.ksoap2.HeaderProperty;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

/**
 * This class is used to call web service methods synchronously
 * @category Wsdl2Code WebServices
 *
 */

public class WebService {

    /**
     * Milliseconds, shared by all instances because it is static; setTimeOut overwrites it for
     * everyone. The transports built below pass the literal 60 * 1000 instead of reading this
     * field.
     */
    public static int timeOut = 60000;
    /**
     * Public and mutable, so any assignment is seen by every caller of this class.
     */
    public static String WSDLURL_PVAPP = "https://inspection-service.example/societymbws25/SocietyMobileService.asmx?WSDL";
    /**
     * Every request SoapObject is created under this namespace, so the method element of each
     * request is qualified by it.
     */
    private static String NAMESPACE = "https://inspection-service.example/societymbws25";
    /**
     * Read only by getNotification; the other calls build their endpoint from HOST_NAME and
     * SERVICE_PATH.
     */
    private static String URL = "https://inspection-service.example/societymbws25/SocietyMobileService.asmx";

    /**
     * The SOAPAction sent is this prefix followed by the method name. For a webMethName of "Foo"
     * it is the prefix plus "Foo", which is why the prefix ends with a slash.
     */
    private static String SOAP_ACTION = "https://inspection-service.example/societymbws25/";

    /**
     * Used with port 443 and SERVICE_PATH by every CustomHttpsTransportSE here; together they name
     * the same endpoint that URL spells out whole.
     */
    private static String HOST_NAME = "inspection-service.example";
    private static String SERVICE_PATH = "/societymbws25/SocietyMobileService.asmx";
    /**
     * Held per instance and set by the constructors and setUrl; the requests in this class build
     * their endpoint from the static constants instead.
     */
    public String url = null;
    // WSDL2Code generated events interface
    public IWsdl2CodeEvents eventHandler;

    /**
     * Leaves eventHandler null, so callGetOTP reports nothing and a failure shows up only as a
     * null return.
     */
    public WebService() {
    }

    /**
     * Constructor with WSDL2Code event handler as parameter
     * @param eventHandlerVal Parameter to pass WSDL2Code event handler
     */
    public WebService(IWsdl2CodeEvents eventHandlerVal) {
        eventHandler = eventHandlerVal;
    }

    /**
     * Constructor with WSDL2Code event handler and URL as parameters
     * @param eventHandlerVal Parameter to pass WSDL2Code event handler
     * @param urlString Parameter to pass URL
     */
    public WebService(IWsdl2CodeEvents eventHandlerVal, String urlString) {
        eventHandler = eventHandlerVal;
        url = urlString;
    }

    /**
     * Constructor with WSDL2Code event handler, URL and TimeOut as parameters
     * @param eventHandlerVal Parameter to pass WSDL2Code event handler
     * @param urlString Parameter to pass URL
     * @param timeOutInSeconds Parameter to pass TimeOut (in seconds)
     */
    public WebService(IWsdl2CodeEvents eventHandlerVal, String urlString, int timeOutInSeconds) {
        eventHandler = eventHandlerVal;
        url = urlString;
        // Because setTimeOut writes the static field, creating one instance this way changes
        // timeOut for every other instance too.
        setTimeOut(timeOutInSeconds);
    }

    /**
     * This method is used to set time out in terms of seconds
     * @param seconds Parameter to pass TimeOut (in seconds)
     */
    public void setTimeOut(int seconds) {
        // Converts seconds to milliseconds, e.g. 30 becomes 30000. Values above 2147483 seconds
        // overflow int, and negative input is stored unchanged as a negative value.
        timeOut = seconds * 1000;
    }

    /**
     * This method is used to set the web service URL
     * @param urlString Service URL
     */
    public void setUrl(String urlString) {
        // Replaces only this instance's url; the static endpoint constants stay as they are.
        url = urlString;
    }


    /**
     * Passes null headers, which makes the overload below use the header-less call.
     */
    public String callGetOTP(String nodalId, String webMethName, Context context) {
        return callGetOTP(nodalId, webMethName, context, null);
    }

    /**
     * Sends nodalId under the name "MobileNo" and returns the text of the first property of the
     * reply body. It returns null when the service answers with a fault, when an exception occurs,
     * when the body has no properties, or when the first property is neither a SoapPrimitive nor a
     * String.
     */
    public String callGetOTP(String nodalId, String webMethName, Context context, List<HeaderProperty> headers) {
        SSLContext sslContext = null;
        try {
            // This sits outside the try below, so a certificate or resource error reaches the
            // caller as an unchecked RuntimeException and eventHandler is not told.
            sslContext = initializeSSLContext(context);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        // implicitTypes stops ksoap2 from writing xsi:type attributes on the properties, and
        // dotNet switches on its .NET-compatible encoding; the static methods below set only
        // dotNet.
        envelope.implicitTypes = true;
        envelope.dotNet = true;

        SoapObject soapReq = new SoapObject(NAMESPACE, webMethName);
        soapReq.addProperty("MobileNo", nodalId);
        envelope.setOutputSoapObject(soapReq);

        // Port 443 and 60 * 1000 = 60000 ms are fixed here. The socket factory comes from
        // sslContext, so the server certificate is checked against the bundled CA instead of the
        // platform defaults.
        CustomHttpsTransportSE httpTransport = new CustomHttpsTransportSE(HOST_NAME, 443, SERVICE_PATH, 60 * 1000, sslContext.getSocketFactory());

        try {
            // The headers overload is used only when a list was supplied; an empty non-null list
            // still takes this branch.
            if (headers != null) {
                httpTransport.call(SOAP_ACTION + webMethName, envelope, headers);
            } else {
                httpTransport.call(SOAP_ACTION + webMethName, envelope);
            }
            // After a call, bodyIn holds either a SoapFault or the parsed SoapObject reply.
            Object retObj = envelope.bodyIn;
            if (retObj instanceof SoapFault) {
                SoapFault fault = (SoapFault) retObj;
                Exception ex = new Exception(fault.faultstring);
                // A fault is reported through the handler but is not thrown, so execution falls
                // through to the final return null.
                if (this.eventHandler != null) this.eventHandler.Wsdl2CodeFinishedWithException(ex);
            } else {
                // If bodyIn is neither a fault nor a SoapObject, this cast throws
                // ClassCastException, which the catch below reports to the handler before null is
                // returned.
                SoapObject result = (SoapObject) retObj;
                if (result.getPropertyCount() > 0) {
                    Object obj = result.getProperty(0);

                    // The exact-class comparison accepts SoapPrimitive itself but would reject any
                    // subclass of it.
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j = (SoapPrimitive) obj;
                        String resultVariable = j.toString();
                        return resultVariable;
                    } else if (obj != null && obj instanceof String) {
                        String resultVariable = (String) obj;
                        return resultVariable;
                    }
                }
            }

        } catch (Exception e) {
            // After reporting, control reaches return null, so a caller sees the same value as for
            // an empty reply and must rely on the handler to tell them apart.
            if (this.eventHandler != null) this.eventHandler.Wsdl2CodeFinishedWithException(e);
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Sends mobileNO, deviceId and otp as "MobileNo", "deviceID" and "OTP" and returns the reply
     * text or "FAIL". The property names must match the server's parameter names exactly,
     * including case.
     */
    public static String checkRegisterForInspectionApp(String mobileNO, String deviceId, String otp, String webMethName, Context context) {

        SSLContext sslContext = null;
        try {
            sslContext = initializeSSLContext(context);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        SoapObject request = new SoapObject(NAMESPACE, webMethName);

        PropertyInfo MobValue = new PropertyInfo();
        MobValue.setName("MobileNo");
        MobValue.setValue(mobileNO);
        // Each value is declared as a String, so ksoap2 serializes it as text whatever it
        // contains.
        MobValue.setType(String.class);
        request.addProperty(MobValue);

        Log.e("Mobole No", mobileNO);

        PropertyInfo deviceIDV = new PropertyInfo();
        deviceIDV.setName("deviceID");
        deviceIDV.setValue(deviceId);
        deviceIDV.setType(String.class);
        request.addProperty(deviceIDV);

        Log.e("Device ID", deviceId);

        PropertyInfo otpValue = new PropertyInfo();
        otpValue.setName("OTP");
        otpValue.setValue(otp);
        otpValue.setType(String.class);
        request.addProperty(otpValue);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;
        // implicitTypes keeps its default here, unlike in callGetOTP.
        envelope.setOutputSoapObject(request);

        CustomHttpsTransportSE androidHttpTransport = new CustomHttpsTransportSE(HOST_NAME, 443, SERVICE_PATH, 60 * 1000, sslContext.getSocketFactory());

        String resTxt = null;

        try {
            androidHttpTransport.call(SOAP_ACTION + webMethName, envelope);
            // getResponse yields the first body value. A fault is thrown from it, a complex reply
            // fails the SoapPrimitive cast, and a null response fails at toString; all three end
            // in the catch.
            SoapPrimitive response = (SoapPrimitive) envelope.getResponse();
            resTxt = response.toString();
            Log.e("Reponse", resTxt);
            Log.d("RESPONSE>>", "" + resTxt);
        } catch (Exception e) {
            e.printStackTrace();
            // Callers have to compare against this literal to detect failure; a service reply
            // whose text is exactly "FAIL" cannot be told apart from it.
            resTxt = "FAIL";
            Log.e("Response", resTxt);
        }
        return resTxt;
    }


    /**
     * Sends nodalId as "Nodal_ID" and returns the primitive reply text or "FAIL", following the
     * same path as checkRegisterForInspectionApp.
     */
    public static String getInspectionCenter(String nodalId, String webMethName, Context context) {

        SSLContext sslContext = null;
        try {
            sslContext = initializeSSLContext(context);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        SoapObject request = new SoapObject(NAMESPACE, webMethName);
        PropertyInfo nodalIdValue = new PropertyInfo();
        nodalIdValue.setName("Nodal_ID");
        nodalIdValue.setValue(nodalId);
        nodalIdValue.setType(String.class);
        request.addProperty(nodalIdValue);


        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(request);

        CustomHttpsTransportSE httpsTransport = new CustomHttpsTransportSE(HOST_NAME, 443, SERVICE_PATH, 60 * 1000, sslContext.getSocketFactory());

        String resTxt = null;

        try {
            httpsTransport.call(SOAP_ACTION + webMethName, envelope);
            SoapPrimitive response = (SoapPrimitive) envelope.getResponse();
            resTxt = response.toString();

            Log.d("RESPONSE>>", "" + resTxt);
        } catch (Exception e) {

            e.printStackTrace();
            resTxt = "FAIL";
        }

        return resTxt;
    }


    /**
     * Sends the method element with no child properties, so the request carries only the method
     * name and the SOAPAction.
     */
    public static String getInspectionQuestion(String webMethName, Context context) {

        SSLContext sslContext = null;
        try {
            sslContext = initializeSSLContext(context);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        SoapObject request = new SoapObject(NAMESPACE, webMethName);


        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(request);

        CustomHttpsTransportSE androidHttpTransport = new CustomHttpsTransportSE(HOST_NAME, 443, SERVICE_PATH, 60 * 1000, sslContext.getSocketFactory());

        String resTxt = null;

        try {
            androidHttpTransport.call(SOAP_ACTION + webMethName, envelope);
            SoapPrimitive response = (SoapPrimitive) envelope.getResponse();
            resTxt = response.toString();

            Log.d("RESPONSE>>", "" + resTxt);
        } catch (Exception e) {

            e.printStackTrace();
            resTxt = "FAIL";
        }

        return resTxt;
    }


    /**
     * Adds the eleven text values in parameter order under names such as "Nodal_ID", "Pic1" and
     * "CheckList". The three pictures, the coordinates and the checklist all travel as plain
     * strings, so callers must encode them as text before the call.
     */
    public static String setInspectionEntryDetails(String Nodal_ID, String Center_ID, String EntryDate, String Latitude, String Longitude, String Pic1, String Pic2, String Pic3, String DeviceID, String Remark, String CheckList, String webMethName, Context context) {

        SSLContext sslContext = null;
        try {
            sslContext = initializeSSLContext(context);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }


        SoapObject request = new SoapObject(NAMESPACE, webMethName);

        PropertyInfo Nodal_IDV = new PropertyInfo();
        Nodal_IDV.setName("Nodal_ID");
        Nodal_IDV.setValue(Nodal_ID);
        Nodal_IDV.setType(String.class);
        request.addProperty(Nodal_IDV);

        PropertyInfo Center_IDV = new PropertyInfo();
        Center_IDV.setName("Center_ID");
        Center_IDV.setValue(Center_ID);
        Center_IDV.setType(String.class);
        request.addProperty(Center_IDV);

        PropertyInfo EntryDateV = new PropertyInfo();
        EntryDateV.setName("EntryDate");
        EntryDateV.setValue(EntryDate);
        EntryDateV.setType(String.class);
        request.addProperty(EntryDateV);

        PropertyInfo LatitudeV = new PropertyInfo();
        LatitudeV.setName("Latitude");
        LatitudeV.setValue(Latitude);
        LatitudeV.setType(String.class);
        request.addProperty(LatitudeV);

        PropertyInfo LongitudeV = new PropertyInfo();
        LongitudeV.setName("Longitude");
        LongitudeV.setValue(Longitude);
        LongitudeV.setType(String.class);
        request.addProperty(LongitudeV);

        PropertyInfo PicOneV = new PropertyInfo();
        PicOneV.setName("Pic1");
        PicOneV.setValue(Pic1);
        PicOneV.setType(String.class);
        request.addProperty(PicOneV);

        PropertyInfo picTwoV = new PropertyInfo();
        picTwoV.setName("Pic2");
        picTwoV.setValue(Pic2);
        picTwoV.setType(String.class);
        request.addProperty(picTwoV);

        PropertyInfo picThreeV = new PropertyInfo();
        picThreeV.setName("Pic3");
        picThreeV.setValue(Pic3);
        picThreeV.setType(String.class);
        request.addProperty(picThreeV);

        PropertyInfo diviceIDV = new PropertyInfo();
        diviceIDV.setName("DeviceID");
        diviceIDV.setValue(DeviceID);
        diviceIDV.setType(String.class);
        request.addProperty(diviceIDV);

        PropertyInfo rmarkV = new PropertyInfo();
        rmarkV.setName("Remark");
        rmarkV.setValue(Remark);
        rmarkV.setType(String.class);
        request.addProperty(rmarkV);

        PropertyInfo checkListV = new PropertyInfo();
        checkListV.setName("CheckList");
        checkListV.setValue(CheckList);
        checkListV.setType(String.class);
        request.addProperty(checkListV);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        // Only dotNet is set; the envelope otherwise uses ksoap2 defaults, as in the other static
        // calls.
        envelope.dotNet = true;
        envelope.setOutputSoapObject(request);

        CustomHttpsTransportSE androidHttpTransport = new CustomHttpsTransportSE(HOST_NAME, 443, SERVICE_PATH, 60 * 1000, sslContext.getSocketFactory());

        String resTxt = null;

        try {
            androidHttpTransport.call(SOAP_ACTION + webMethName, envelope);
            SoapPrimitive response = (SoapPrimitive) envelope.getResponse();
            resTxt = response.toString();

            Log.d("RESPONSE>>", "" + resTxt);
        } catch (Exception e) {

            e.printStackTrace();
            resTxt = "FAIL";
        }

        return resTxt;
    }


    /**
     * centerCode goes out as "ID" and centerType as "Type"; the reply is returned as text or as
     * "FAIL".
     */
    public static String getOnlineDialogData(String centerCode, String centerType, String webMethName, Context context) {

        SSLContext sslContext = null;
        try {
            sslContext = initializeSSLContext(context);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        SoapObject request = new SoapObject(NAMESPACE, webMethName);
        PropertyInfo idValue = new PropertyInfo();
        idValue.setName("ID");
        idValue.setValue(centerCode);
        idValue.setType(String.class);
        request.addProperty(idValue);
        PropertyInfo cTypeValue = new PropertyInfo();
        cTypeValue.setName("Type");
        cTypeValue.setValue(centerType);
        cTypeValue.setType(String.class);
        request.addProperty(cTypeValue);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(request);

        CustomHttpsTransportSE androidHttpTransport = new CustomHttpsTransportSE(HOST_NAME, 443, SERVICE_PATH, 60 * 1000, sslContext.getSocketFactory());

        String resTxt = null;

        try {
            androidHttpTransport.call(SOAP_ACTION + webMethName, envelope);
            SoapPrimitive response = (SoapPrimitive) envelope.getResponse();
            resTxt = response.toString();

            Log.d("RESPONSE>>", "" + resTxt);
        } catch (Exception e) {

            e.printStackTrace();
            resTxt = "FAIL";
        }

        return resTxt;
    }

    /**
     * The four values go out as "ID", "latitude", "longitude" and "NodalID". These names differ in
     * case from the "Latitude" and "Longitude" in setInspectionEntryDetails because each web
     * method defines its own parameter names.
     */
    public static String sendCenterLatLong(String id, String latitude, String longitude, String nodalId, String webMethName, Context context) {

        SSLContext sslContext = null;
        try {
            sslContext = initializeSSLContext(context);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        SoapObject request = new SoapObject(NAMESPACE, webMethName);
        PropertyInfo idValue = new PropertyInfo();
        idValue.setName("ID");
        idValue.setValue(id);
        idValue.setType(String.class);
        request.addProperty(idValue);
        PropertyInfo latitudeValue = new PropertyInfo();
        latitudeValue.setName("latitude");
        latitudeValue.setValue(latitude);
        latitudeValue.setType(String.class);
        request.addProperty(latitudeValue);
        PropertyInfo cLongi = new PropertyInfo();
        cLongi.setName("longitude");
        cLongi.setValue(longitude);
        cLongi.setType(String.class);
        request.addProperty(cLongi);
        PropertyInfo cnodalId = new PropertyInfo();
        cnodalId.setName("NodalID");
        cnodalId.setValue(nodalId);
        cnodalId.setType(String.class);
        request.addProperty(cnodalId);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(request);

        CustomHttpsTransportSE androidHttpTransport = new CustomHttpsTransportSE(HOST_NAME, 443, SERVICE_PATH, 60 * 1000, sslContext.getSocketFactory());

        String resTxt = null;

        try {
            androidHttpTransport.call(SOAP_ACTION + webMethName, envelope);
            SoapPrimitive response = (SoapPrimitive) envelope.getResponse();
            resTxt = response.toString();

            Log.d("RESPONSE>>", "" + resTxt);
        } catch (Exception e) {

            e.printStackTrace();
            resTxt = "FAIL";
        }

        return resTxt;
    }


    /**
     * Needs no Context because it builds no SSL context. HttpTransportSE connects to URL with the
     * library's default timeout and the platform's default TLS setup, not the bundled CA, while
     * errors still end as "FAIL".
     */
    public static String getNotification(String webMethName) {

        SoapObject request = new SoapObject(NAMESPACE, webMethName);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(request);

        HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);

        String resTxt = null;

        try {
            androidHttpTransport.call(SOAP_ACTION + webMethName, envelope);
            SoapPrimitive response = (SoapPrimitive) envelope.getResponse();
            resTxt = response.toString();

            Log.d("RESPONSE>>", "" + resTxt);
        } catch (Exception e) {

            e.printStackTrace();
            resTxt = "FAIL";
        }

        return resTxt;
    }


    /**
     * Sends nodalId as "Nodal_ID", as getInspectionCenter does, but to whichever method name the
     * caller passes.
     */
    public static String getOperationData(String nodalId, String webMethName, Context context) {

        SSLContext sslContext = null;
        try {
            sslContext = initializeSSLContext(context);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        SoapObject request = new SoapObject(NAMESPACE, webMethName);
        PropertyInfo nodalIdValue = new PropertyInfo();
        nodalIdValue.setName("Nodal_ID");
        nodalIdValue.setValue(nodalId);
        nodalIdValue.setType(String.class);
        request.addProperty(nodalIdValue);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(request);

        CustomHttpsTransportSE androidHttpTransport = new CustomHttpsTransportSE(HOST_NAME, 443, SERVICE_PATH, 60 * 1000, sslContext.getSocketFactory());

        String resTxt = null;

        try {
            androidHttpTransport.call(SOAP_ACTION + webMethName, envelope);
            SoapPrimitive response = (SoapPrimitive) envelope.getResponse();
            resTxt = response.toString();

            Log.d("RESPONSE>>", "" + resTxt);
        } catch (Exception e) {

            e.printStackTrace();
            resTxt = "FAIL";
        }

        return resTxt;
    }

    // Builds a TLS context that trusts only the CA bundled in res/raw
    private static SSLContext initializeSSLContext(Context context) throws Exception {
        // A fresh context is built on every request and nothing is cached. If the raw resource is
        // missing, the exception thrown here reaches callers wrapped in a RuntimeException.
        InputStream caInput = context.getResources().openRawResource(R.raw.ca_certificate);

        CertificateFactory cf = CertificateFactory.getInstance("X.509");
        Certificate ca;

        try {
            // Only the first certificate in the resource is read; the finally block closes the
            // stream even when parsing fails.
            ca = cf.generateCertificate(caInput);
        } finally {
            caInput.close();
        }

        KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
        // Loading with null creates an empty store; a KeyStore must be loaded before
        // setCertificateEntry can be called on it.
        keyStore.load(null);
        // The store holds this single entry, so the trust managers built from it accept only
        // server chains that lead to this certificate.
        keyStore.setCertificateEntry("ca", ca);

        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(keyStore);
        SSLContext sslContext = SSLContext.getInstance("TLS");
        // Passing null key managers means no client certificate is offered during the handshake.
        sslContext.init(null, tmf.getTrustManagers(), new SecureRandom());

        return sslContext;
    }


    /**
     * Sends nodal_id under the name "ID" and returns the primitive reply text, or "FAIL" if the
     * call or the parsing throws.
     */
    public static String getNodalofficerInfo(String nodal_id, String webMethName, Context context) {

        SSLContext sslContext = null;
        try {
            sslContext = initializeSSLContext(context);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        SoapObject request = new SoapObject(NAMESPACE, webMethName);
        PropertyInfo idValue = new PropertyInfo();
        idValue.setName("ID");
        idValue.setValue(nodal_id);
        idValue.setType(String.class);
        request.addProperty(idValue);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(request);

        CustomHttpsTransportSE androidHttpTransport = new CustomHttpsTransportSE(HOST_NAME, 443, SERVICE_PATH, 60 * 1000, sslContext.getSocketFactory());

        String resTxt = null;

        try {
            androidHttpTransport.call(SOAP_ACTION + webMethName, envelope);
            SoapPrimitive response = (SoapPrimitive) envelope.getResponse();
            resTxt = response.toString();

            Log.d("RESPONSE>>", "" + resTxt);
        } catch (Exception e) {

            e.printStackTrace();
            resTxt = "FAIL";
        }

        return resTxt;
    }


}
