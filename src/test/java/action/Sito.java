/*
 * Starts the web application once in an embedded Tomcat on a free port, and lets tests act as
 * browsers against it. Each instance has its own HttpClient with a cookie store, so a login's
 * session cookie stays with that instance. get, post and carica each build a request on the shared
 * base address and pass it to invia, which returns the page body.
 */
package action;

import java.io.File;
import java.net.CookieManager;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;

import org.apache.catalina.startup.Tomcat;

/**
 * L'applicazione servita da un Tomcat 9 incorporato (src/main/webapp come contesto /mtc) e un
 * navigatore con i suoi cookie.
 */
public class Sito {
	/**
	 * Static, so all test classes in one JVM share a single server.
	 */
	private static Tomcat tomcat;
	private static String base;

	private final HttpClient client = HttpClient.newBuilder().cookieHandler(new CookieManager()).build();

	public static synchronized void avvia() throws Exception {
		// Setup in several test classes calls this, and every call after the first returns at
		// once.
		if (tomcat != null)
			return;
		// UploadDispensaAction scrive in webapps/mtc/dispense/ sotto la cartella di lavoro
		new File("webapps/mtc/dispense").mkdirs();
		tomcat = new Tomcat();
		tomcat.setBaseDir(new File("tomcat").getAbsolutePath());
		// Port 0 lets the system pick a free port; the real port is read after start to build
		// base.
		tomcat.setPort(0);
		// Creates the default HTTP connector, which must exist before start.
		tomcat.getConnector();
		// Falls back to the working directory when the basedir property is not set.
		tomcat.addWebapp("/mtc", new File(System.getProperty("basedir", "."), "src/main/webapp").getAbsolutePath());
		tomcat.start();
		base = "http://localhost:" + tomcat.getConnector().getLocalPort() + "/mtc/";
	}

	/** Un navigatore che ha gia' fatto login. */
	public static Sito entra(String username, String password) throws Exception {
		Sito sito = new Sito();
		// The login reply is not checked, so a wrong password still returns an instance, one that
		// has no session.
		sito.post("Login.do", "username", username, "password", password);
		return sito;
	}

	public String get(String percorso) throws Exception {
		return invia(HttpRequest.newBuilder(URI.create(base + percorso)).GET());
	}

	/** POST di un form: coppie nome, valore. */
	public String post(String percorso, String... campi) throws Exception {
		StringBuilder corpo = new StringBuilder();
		// Names and values alternate, and only the values are URL-encoded, so names must be plain.
		// An odd count throws ArrayIndexOutOfBoundsException. For example, "a","x y","b","1" gives
		// a=x+y&b=1.
		for (int i = 0; i < campi.length; i += 2)
			corpo.append(i == 0 ? "" : "&").append(campi[i]).append('=')
					.append(URLEncoder.encode(campi[i + 1], StandardCharsets.UTF_8));
		return invia(HttpRequest.newBuilder(URI.create(base + percorso))
				.header("Content-Type", "application/x-www-form-urlencoded")
				.POST(HttpRequest.BodyPublishers.ofString(corpo.toString())));
	}

	/** POST multipart con un campo titolo e un file. */
	public String carica(String percorso, String titolo, String nomeFile, byte[] dati) throws Exception {
		// The boundary string must not appear in the file bytes, or the server will cut the part
		// short.
		String confine = "----confine";
		String testa = "--" + confine + "\r\nContent-Disposition: form-data; name=\"titolo\"\r\n\r\n" + titolo + "\r\n"
				+ "--" + confine + "\r\nContent-Disposition: form-data; name=\"file\"; filename=\"" + nomeFile
				+ "\"\r\nContent-Type: application/octet-stream\r\n\r\n";
		// Built as bytes so binary file content passes through unchanged; the closing boundary
		// ends with two extra dashes.
		byte[] a = testa.getBytes(StandardCharsets.UTF_8), c = ("\r\n--" + confine + "--\r\n").getBytes(StandardCharsets.UTF_8);
		byte[] corpo = new byte[a.length + dati.length + c.length];
		System.arraycopy(a, 0, corpo, 0, a.length);
		System.arraycopy(dati, 0, corpo, a.length, dati.length);
		System.arraycopy(c, 0, corpo, a.length + dati.length, c.length);
		return invia(HttpRequest.newBuilder(URI.create(base + percorso))
				.header("Content-Type", "multipart/form-data; boundary=" + confine)
				.POST(HttpRequest.BodyPublishers.ofByteArray(corpo)));
	}

	private String invia(HttpRequest.Builder richiesta) throws Exception {
		HttpResponse<String> risposta = client.send(richiesta.build(), HttpResponse.BodyHandlers.ofString());
		// Any status other than 200 fails the test with the body. This includes a redirect,
		// because the client keeps the default policy of not following redirects.
		if (risposta.statusCode() != 200)
			throw new AssertionError(risposta.statusCode() + " " + risposta.body());
		return risposta.body();
	}
}
