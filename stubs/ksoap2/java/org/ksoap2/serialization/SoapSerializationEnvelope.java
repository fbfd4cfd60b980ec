// A stand-in for the ksoap2 library, written for this app.
package org.ksoap2.serialization;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import javax.xml.parsers.DocumentBuilderFactory;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class SoapSerializationEnvelope extends SoapEnvelope {

    public boolean dotNet;
    public boolean implicitTypes;

    public SoapSerializationEnvelope(int version) {
        super(version);
    }

    public void setOutputSoapObject(Object soapObject) {
        bodyOut = soapObject;
    }

    public Object getResponse() throws SoapFault {
        if (bodyIn instanceof SoapFault) {
            throw (SoapFault) bodyIn;
        }
        SoapObject body = (SoapObject) bodyIn;
        // With more than one property, only the first is returned here, whereas ksoap2 returns a
        // Vector of all of them.
        return body == null || body.getPropertyCount() == 0 ? null : body.getProperty(0);
    }

    public byte[] createRequestData() {
        SoapObject request = (SoapObject) bodyOut;
        StringBuilder xml = new StringBuilder();
        xml.append("<?xml version=\"1.0\" encoding=\"utf-8\"?>");
        xml.append("<soap:Envelope xmlns:soap=\"").append(ENV).append("\" xmlns:xsi=\"").append(XSI).append("\">");
        xml.append("<soap:Body><n0:").append(request.name)
                .append(" xmlns:n0=\"").append(escape(request.namespace)).append("\">");
        String prefix = dotNet ? "n0:" : "";
        for (PropertyInfo property : request.properties) {
            xml.append('<').append(prefix).append(property.name);
            if (property.value == null) {
                xml.append(" xsi:nil=\"true\"/>");
            } else {
                xml.append('>').append(escape(property.value.toString()))
                        .append("</").append(prefix).append(property.name).append('>');
            }
        }
        xml.append("</n0:").append(request.name).append("></soap:Body></soap:Envelope>");
        return xml.toString().getBytes(StandardCharsets.UTF_8);
    }

    public void parseBody(InputStream in) throws IOException {
        Document document;
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            document = factory.newDocumentBuilder().parse(in);
        } catch (Exception e) {
            throw new IOException("Reply is not XML", e);
        }
        Element body = (Element) document.getElementsByTagNameNS(ENV, "Body").item(0);
        Element first = body == null ? null : nextElement(body.getFirstChild());
        if (first == null) {
            throw new IOException("Reply has no SOAP body");
        }
        if ("Fault".equals(first.getLocalName()) && ENV.equals(first.getNamespaceURI())) {
            bodyIn = new SoapFault(childText(first, "faultcode"), childText(first, "faultstring"));
            return;
        }
        // Children are read one level deep, each as a SoapPrimitive of its text, whereas ksoap2
        // builds nested SoapObjects for nested elements.
        SoapObject response = new SoapObject(first.getNamespaceURI(), first.getLocalName());
        for (Element child = nextElement(first.getFirstChild()); child != null; child = nextElement(child.getNextSibling())) {
            response.addProperty(child.getLocalName(),
                    new SoapPrimitive(child.getNamespaceURI(), child.getLocalName(), child.getTextContent()));
        }
        bodyIn = response;
    }

    private static Element nextElement(Node node) {
        while (node != null && node.getNodeType() != Node.ELEMENT_NODE) {
            node = node.getNextSibling();
        }
        return (Element) node;
    }

    private static String childText(Element parent, String localName) {
        for (Element child = nextElement(parent.getFirstChild()); child != null; child = nextElement(child.getNextSibling())) {
            if (localName.equals(child.getLocalName())) {
                return child.getTextContent();
            }
        }
        return null;
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
