// A stand-in for the inspection web service, for runs and tests on this machine. It answers the
// app's SOAP calls from stubs/webservice/data.txt and keeps what the app sends while it runs.
// Start from the repo root (as root, port 443): java stubs/webservice/InspectionServer.java
// Settings: -Dinspection.port (443), -Dinspection.data (stubs/webservice/data.txt),
// -Dinspection.keystore (stubs/webservice/server.p12), -Dinspection.otpdir (stubs/webservice/otp).

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class InspectionServer {

    static final String NS = "https://inspection-service.example/societymbws25";
    static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";
    static final String PATH = "/societymbws25/SocietyMobileService.asmx";
    static final char[] PASSWORD = "changeit".toCharArray();

    static List<String[]> records = new ArrayList<>();
    static Map<String, String> otps = new HashMap<>();
    static Map<String, String> registrations = new HashMap<>();
    static Map<String, Map<String, String>> inspections = new HashMap<>();
    static SecureRandom random = new SecureRandom();
    static Path otpDir;

    public static void main(String[] args) throws Exception {
        int port = Integer.getInteger("inspection.port", 443);
        Path data = Path.of(System.getProperty("inspection.data", "stubs/webservice/data.txt"));
        Path keystore = Path.of(System.getProperty("inspection.keystore", "stubs/webservice/server.p12"));
        otpDir = Path.of(System.getProperty("inspection.otpdir", "stubs/webservice/otp"));

        for (String line : Files.readAllLines(data, StandardCharsets.UTF_8)) {
            if (!line.isBlank() && !line.startsWith("#")) {
                records.add(line.trim().split("\\|", -1));
            }
        }

        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(keystore)) {
            ks.load(in, PASSWORD);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, PASSWORD);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);

        HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext(PATH, InspectionServer::handle);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.start();
        System.out.println("Inspection web service stand-in: https://inspection-service.example:" + port + PATH);
    }

    static void handle(HttpExchange ex) throws IOException {
        String method = null;
        Map<String, String> params = new HashMap<>();
        try (InputStream in = ex.getRequestBody()) {
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            dbf.setNamespaceAware(true);
            NodeList bodies = dbf.newDocumentBuilder().parse(in).getElementsByTagNameNS(ENV, "Body");
            Element call = bodies.getLength() > 0 ? firstElement(bodies.item(0)) : null;
            if (call != null) {
                method = call.getLocalName();
                for (Node n = call.getFirstChild(); n != null; n = n.getNextSibling()) {
                    if (n instanceof Element) {
                        params.put(n.getLocalName(), n.getTextContent().trim());
                    }
                }
            }
        } catch (Exception e) {
            method = null;
        }
        String result = method == null ? null : answer(method, params);
        System.out.println(method + " -> " + result);
        String body;
        int status = 200;
        if (result != null) {
            body = "<" + method + "Response xmlns=\"" + NS + "\"><" + method + "Result>" + escape(result)
                    + "</" + method + "Result></" + method + "Response>";
        } else {
            status = 500;
            body = "<soap:Fault><faultcode>soap:Client</faultcode><faultstring>"
                    + escape(method == null ? "No SOAP method in the request" : "Unknown method " + method)
                    + "</faultstring></soap:Fault>";
        }
        byte[] bytes = ("<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"" + ENV + "\"><soap:Body>"
                + body + "</soap:Body></soap:Envelope>").getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
    }

    static synchronized String answer(String method, Map<String, String> p) {
        switch (method) {
            case "getNodalofficerInfo": {
                String id = p.get("ID");
                String[] officer = find("officer", 1, id);
                if (blank(id)) return "WSFAIL";
                if (officer == null) return "WRONGMOBILENO";
                if (registrations.containsKey(id)) return "ALREADYREGISTER";
                StringJoiner j = new StringJoiner(",").add("Name-" + officer[2]).add("Mobile-" + officer[3]);
                for (String[] d : rows("detail", 1, id)) j.add(d[2] + "-" + d[3]);
                return j.toString();
            }
            case "getOTPForInspectionApp": {
                String id = p.get("MobileNo");
                if (blank(id)) return "WSFAIL";
                if (find("officer", 1, id) == null) return "WRONGMOBILENO";
                if (registrations.containsKey(id)) return "ALREADYREGISTER";
                String otp = String.valueOf(100000 + random.nextInt(900000));
                try {
                    Files.createDirectories(otpDir);
                    Files.writeString(otpDir.resolve(id + ".txt"), otp + "\n");
                } catch (IOException e) {
                    return "OTPFAILED";
                }
                otps.put(id, otp);
                System.out.println("OTP for " + id + ": " + otp);
                return "OTPSEND";
            }
            case "checkRegisterForInspectionApp": {
                String id = p.get("MobileNo");
                String otp = p.get("OTP");
                String[] officer = find("officer", 1, id);
                if (blank(id) || otp == null || !p.containsKey("deviceID")) return "WSFAIL";
                if (officer == null) return "WRONGMOBILENO";
                if (registrations.containsKey(id)) return "ALREADYREGISTER";
                if (!otp.equals(otps.get(id))) return "WRONGOTP";
                otps.remove(id);
                registrations.put(id, p.get("deviceID"));
                return "SUCCESS-" + id + "-" + officer[2];
            }
            case "getInspectionCenterList": {
                String id = p.get("Nodal_ID");
                if (blank(id)) return "WSFAIL";
                return join(rows("centre", 1, id).stream().map(c -> String.join("-", c[2], c[3], day(c[4]),
                        c[5], c[6], c[7], c[8], c[9], c[10])).collect(Collectors.toList()));
            }
            case "getInspectionCheckList":
                return join(rows("question", 0, "question").stream().map(q -> String.join("-", q[1], q[2], q[3], q[4]))
                        .collect(Collectors.toList()));
            case "getOnlineStatusofSelectedCenter": {
                String id = p.get("ID");
                String type = p.get("Type");
                if (blank(id) || blank(type)) return "WSFAIL";
                String[] centre = find("centre", 2, id);
                if (centre == null || !centre[8].equalsIgnoreCase(type)) return "NORECORD";
                return join(rows("status", 1, id).stream().map(s -> s[2] + "-" + s[3]).collect(Collectors.toList()));
            }
            case "setInspectionEntryDetails": {
                String id = p.get("Nodal_ID");
                String centre = p.get("Center_ID");
                for (String name : new String[]{"EntryDate", "Latitude", "Longitude", "Pic1", "Pic2", "Pic3", "DeviceID", "Remark", "CheckList"}) {
                    if (!p.containsKey(name)) return "WSFAIL";
                }
                if (blank(id) || blank(centre) || find("officer", 1, id) == null || find("centre", 2, centre) == null) return "WSFAIL";
                if (inspections.containsKey(centre)) return "ALREADYENTERED";
                inspections.put(centre, new HashMap<>(p));
                return "OK," + id + "," + centre;
            }
            case "setNewLatLong": {
                String lat = p.get("latitude");
                String lng = p.get("longitude");
                if (blank(p.get("ID")) || blank(p.get("NodalID")) || lat == null || lng == null
                        || !lat.matches("\\d+(\\.\\d+)?") || !lng.matches("\\d+(\\.\\d+)?")) return "WSFAIL";
                String[] centre = find("centre", 2, p.get("ID"));
                if (centre == null) return "WRONGID";
                centre[6] = lat;
                centre[7] = lng;
                centre[9] = "0";
                return "OK";
            }
            case "getOperationData": {
                String id = p.get("Nodal_ID");
                if (blank(id)) return "WSFAIL";
                String[] mode = find("mode", 1, id);
                return mode == null ? "NORECORD" : mode[2] + "-" + mode[3];
            }
            case "getNotification":
                return join(rows("notice", 0, "notice").stream().map(n -> String.join("-", n[1], day(n[2]), n[3], n[4], n[5]))
                        .collect(Collectors.toList()));
            default:
                return null;
        }
    }

    static List<String[]> rows(String type, int field, String value) {
        return records.stream().filter(r -> r[0].equals(type) && r[field].equals(value)).collect(Collectors.toList());
    }

    static String[] find(String type, int field, String value) {
        List<String[]> found = rows(type, field, value);
        return found.isEmpty() ? null : found.get(0);
    }

    static String join(List<String> items) {
        return items.isEmpty() ? "NORECORD" : String.join(",", items);
    }

    static String day(String date) {
        return date.equals("today") ? LocalDate.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy")) : date;
    }

    static boolean blank(String s) {
        return s == null || s.isEmpty();
    }

    static Element firstElement(Node parent) {
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) return (Element) n;
        }
        return null;
    }

    static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
