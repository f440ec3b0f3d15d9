/*
 * Checks login and the public pages against data inserted once before every test runs: one teacher
 * with a course, a second course with no teacher, and a notice and a handout on the first course.
 * Each request comes from a new Sito, so a page is seen with no session unless that same request
 * logs in.
 */
package action;

import static org.junit.Assert.*;

import org.junit.BeforeClass;
import org.junit.Test;

import persistenza.Database;

/** Login, pagine pubbliche e pagina del docente. */
public class PagineTest {
	/**
	 * Set once in prepara and read by the tests that build links or URLs to the course.
	 */
	private static int idCorso;

	@BeforeClass
	public static void prepara() throws Exception {
		Database.caricaSchema();
		Sito.avvia();
		Database.docente("Rossi", "Basi di dati");
		idCorso = Database.id("select id from corsi where nome=?", "Basi di dati");
		Database.id("insert into corsi (nome,cfu,orario) values ('Reti',9,'mer 9-11') returning id");
		// The timestamps are digit strings written year first; schedaCorso expects them shown as
		// day, month, year, hours and minutes.
		Database.id("insert into avvisi (titolo,testo,data,data_scadenza,id_corso) values ('Esame','aula 3','20261201100000','20261220120000',?) returning id", idCorso);
		Database.id("insert into dispense (titolo,nome_file,id_corso) values ('Lezione 1','l1.pdf',?) returning id", idCorso);
	}

	@Test
	public void login() throws Exception {
		String pagina = new Sito().post("Login.do", "username", "segreteria", "password", "segreteria");
		assertTrue(pagina.contains("Segreteria didattica: Segreteria Didattica"));
		assertTrue(pagina.contains("DocentiCorsiDisponibili.do"));
		// A wrong password leaves the user on the login form with an error.
		pagina = new Sito().post("Login.do", "username", "segreteria", "password", "sbagliata");
		assertTrue(pagina.contains("Utente sconosciuto"));
		assertTrue(pagina.contains("Login.do"));
	}

	@Test
	public void paginaDelDocente() throws Exception {
		String pagina = new Sito().post("Login.do", "username", "Rossi", "password", "Rossi");
		assertTrue(pagina.contains("Docente: Prof Rossi"));
		assertTrue(pagina.contains("rossi@example.org - Ricevimento: lun 10-12"));
		assertTrue(pagina.contains("Corso: Basi di dati"));
		assertTrue(pagina.contains("<b>Esame</b>: aula 3"));
		// The teacher's own page offers delete links, while the public course page must not show
		// any.
		assertTrue(pagina.contains("CancellaDispensa.do?idDispensa="));
	}

	@Test
	public void elencoCorsi() throws Exception {
		String pagina = new Sito().get("Corsi.do");
		// The row links to the course by id, so the expected HTML is built from idCorso.
		assertTrue(pagina.contains("<a href=\"SchedaCorso.do?idCorso=" + idCorso + "\">Basi di dati</a></td><td>6</td><td>mar 9-11</td>"));
		assertTrue(pagina.contains(">Reti</a></td><td>9</td><td>mer 9-11</td>"));
	}

	@Test
	public void elencoDocenti() throws Exception {
		String pagina = new Sito().get("Docenti.do");
		assertTrue(pagina.contains("<td>Prof</td><td>Rossi</td><td>rossi@example.org</td><td>lun 10-12</td>"));
		// The public staff list shows teachers only; the secretariat record must not appear.
		assertFalse(pagina.contains("Segreteria"));
	}

	@Test
	public void schedaCorso() throws Exception {
		String pagina = new Sito().get("SchedaCorso.do?idCorso=" + idCorso);
		assertTrue(pagina.contains("<h1>Basi di dati</h1>"));
		assertTrue(pagina.contains("Docente: Prof Rossi"));
		assertTrue(pagina.contains("<b>Esame</b>: aula 3 (del 01/12/2026 10:00"));
		assertTrue(pagina.contains("scade il 20/12/2026 12:00"));
		assertTrue(pagina.contains("<a href=\"dispense/l1.pdf\">Lezione 1</a>"));
		assertFalse(pagina.contains("CancellaDispensa"));
	}
}
