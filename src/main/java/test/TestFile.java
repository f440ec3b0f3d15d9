package test;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Properties;

import persistenza.DAOException;

/**
 * 
 * Classe di test per gestire gli aspetti di manipolazione file. 
 *
 */
public class TestFile {
	
	//Parametri per il pool
    private String jdbcDriver;
    /**
     * These fields are filled only by caricaProprieta and are never read afterwards.
     */
    private String databaseUri;
    private String userName;
    private String password;
    private int maxConnections;
    private int idleTimeout;
    private int checkoutTimeout;
	
	
	public static void main(String[] args) throws Exception {
		TestFile f = new TestFile();
		
		f.testFileDelete();
	}
	
		
	/**
	 * Questo metodo recupera da un file di configurazione i parametri necessari per connettersi
	 * al database. Il file di configurazione è la risorsa <code>pool.properties</code> accanto a questa classe.
	 * @throws DAOException	qualora fallisca l'operazione di configurazione
	 */
	private void caricaProprieta() throws DAOException{
		String nomeFile = "pool.properties";
		
		
		
		// Resolved next to this class on the classpath; getResource returns null if the file is
		// missing, causing a NullPointerException on the next line.
		URL url = this.getClass().getResource(nomeFile);
		String path =url.getPath();
		// URL paths encode spaces as %20, which FileInputStream cannot open; other escaped
		// characters are left as they are.
		path = path.replaceAll("%20", " ");
		
		
		//carico il file delle proprietà
		try (FileInputStream file = new FileInputStream(path)) {
			Properties proprieta = new Properties();
			proprieta.load(file);
			System.out.println("Proprietà: "+proprieta);
			System.out.println(url);
			
			//carico nel modello i riferimenti al db
	        jdbcDriver = proprieta.getProperty("driver");
	        databaseUri = proprieta.getProperty("databaseURL");
	        userName = proprieta.getProperty("username");
	        password = proprieta.getProperty("password");
	        
	        //carico nel modello i riferimenti al pool
	        maxConnections= Integer.parseInt(proprieta.getProperty("maxConnections"));
	        idleTimeout = Integer.parseInt(proprieta.getProperty("idleTimeout"));
	        checkoutTimeout=Integer.parseInt(proprieta.getProperty("checkoutTimeout"));
	        
			
			
		} catch (FileNotFoundException fnfe) {
			System.err.println(fnfe);
			throw new DAOException("File di configurazione inesistente");
		} catch (IOException ioe){
			System.err.println(ioe);
			throw new DAOException("Impossibile caricare la configurazione");
		}
		
	}
	
	private void testFileDelete() throws Exception{
		

		
		URL url0 = this.getClass().getResource("TestFile.class");
		System.out.println(url0);
		
		// Builds a File from the full URL text including the scheme, not a filesystem path.
		File f0 = new File(url0+"");

		URL url=null;
		try {
			url = new URL("http", "localhost", 8080, "/manager-teaching-college/dispense/uppami.txt");
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}
		
		// getFile keeps only the path part, so this checks a local file at that path rather than
		// the web resource.
		File file = new File(url.getFile());
		System.out.println(url.toURI());
		System.out.println(file);
		System.out.println(file.isFile());
		
		URL url2 = new URL("http://localhost:8080/manager-teaching-college/dispense/uppami.txt");
		System.out.println(url2);
		System.out.println(url2.getFile());
		
		File file2 = new File(url2.getFile());
		System.out.println(file2);
		System.out.println(file2.isFile());
		
		// File treats the http string as a relative directory name, so isFile checks a local path,
		// not the server.
		File file3 = new File("http://localhost:8080/manager-teaching-college/dispense/", "uppami.txt");
		System.out.println(file3);
		System.out.println(file3.isFile());
		
		File file4 = new File("http://localhost:8080/webapps/mtc/dispense/", "uppami.txt");
		System.out.println(file4);
		System.out.println(file4.isFile());
	}
	

}
