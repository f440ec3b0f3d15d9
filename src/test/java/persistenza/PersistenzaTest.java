/*
 * Tests the facades and the connection pool directly against the test database, without the web
 * layer. The schema is reloaded before every test, so each one starts from empty tables plus the
 * secretariat account. The pool tests open real connections and close the ones they borrowed.
 */
package persistenza;

import static org.junit.Assert.*;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.GregorianCalendar;
import java.util.List;

import modello.Avviso;
import modello.Corso;
import modello.Personale;
import modello.Utente;
import modello.impl.AvvisoBean;
import modello.impl.CorsoBean;

import org.junit.Before;
import org.junit.Test;

import facade.FacadeAvvisi;
import facade.FacadeCorsi;
import facade.FacadePersonale;
import facade.LoginFacade;

public class PersistenzaTest {

	@Before
	public void schema() throws Exception {
		Database.caricaSchema();
	}

	/**
	 * Scans the full course list for a matching name and returns null when none matches.
	 */
	private Corso corso(FacadeCorsi fc, String nome) throws DAOException {
		for (Corso c : fc.getCorsi())
			if (c.getNome().equals(nome))
				return c;
		return null;
	}

	@Test
	public void corsoSenzaDocentePoiAssegnato() throws Exception {
		FacadeCorsi fc = new FacadeCorsi();
		FacadePersonale fp = new FacadePersonale();
		Corso nuovo = new CorsoBean();
		nuovo.setNome("Reti");
		nuovo.setCfu(9);
		nuovo.setOrario("mer 9-11");
		assertTrue(fc.creaCorso(nuovo));
		Corso corso = corso(fc, "Reti");
		// A new course has no teacher, read back as id 0, and is offered among the available
		// courses.
		assertEquals(0, corso.getIdDocente());
		assertTrue(fc.getCorsiDisponibili().contains(corso));

		// The staff id from docente is loaded through the facade; the contains checks then match
		// by id through equals.
		Personale docente = fp.getPersonale(Database.docente("Bianchi", null));
		assertTrue(fp.getDocentiDisponibili().contains(docente));
		corso.setDocente(docente);
		assertTrue(fc.aggiornaCorso(corso));
		assertEquals("Reti", fc.getCorsoPerDocente(docente).getNome());
		assertEquals("Bianchi", fc.getCorso(corso.getId()).getDocente().getCognome());
		// After the assignment, both the teacher and the course leave the availability lists.
		assertFalse(fp.getDocentiDisponibili().contains(docente));
		assertTrue(fc.getCorsiDisponibili().isEmpty());
		assertTrue(fc.cancellaCorso(corso));
		// A second delete returns false, as does an update of the deleted course, instead of
		// throwing.
		assertFalse(fc.cancellaCorso(corso));
		assertFalse(fc.aggiornaCorso(corso));
	}

	@Test
	public void avvisoCreatoERiletto() throws Exception {
		Database.docente("Gialli", "Algoritmi");
		Corso corso = corso(new FacadeCorsi(), "Algoritmi");
		Avviso avviso = new AvvisoBean();
		avviso.setTitolo("Esame");
		avviso.setTesto("aula 3");
		// GregorianCalendar months start at 0, so 11 is December and 0 is January. The seconds are
		// set so the round trip is checked down to the second.
		avviso.setData(new GregorianCalendar(2026, 11, 1, 9, 30, 15));
		avviso.setDataScadenza(new GregorianCalendar(2027, 0, 20, 12, 0, 0));
		avviso.setIdCorso(corso.getId());
		FacadeAvvisi fa = new FacadeAvvisi();
		assertTrue(fa.creaAvviso(avviso));
		List<Avviso> avvisi = fa.getAvvisiPerCorso(corso);
		assertEquals(1, avvisi.size());
		Avviso letto = avvisi.get(0);
		assertEquals("Esame", letto.getTitolo());
		// Comparing the Date values checks the exact instant and ignores other Calendar settings.
		assertEquals(avviso.getData().getTime(), letto.getData().getTime());
		assertEquals(avviso.getDataScadenza().getTime(), letto.getDataScadenza().getTime());
		assertEquals("aula 3", fa.getAvviso(letto.getId()).getTesto());
	}

	@Test
	public void loginDellaSegreteria() throws Exception {
		LoginFacade lf = new LoginFacade();
		Utente utente = lf.login("segreteria", "segreteria");
		// The user that login returns has its staff record loaded.
		assertEquals("segreteria didattica", utente.getPersonale().getRuolo());
		// nel log del login la password non compare
		assertEquals("segreteria 1 1", utente.toString());
		// A wrong password gives null rather than an exception.
		assertNull(lf.login("segreteria", "sbagliata"));
	}

	@Test
	public void poolLimitatoSenzaAttesa() throws Exception {
		// At most 1 preloaded connection, a cap of 2 and no waiting: the first borrow takes the
		// preloaded connection, the second opens a new one, and the third throws.
		ConnectionPool pool = new ConnectionPool("org.postgresql.Driver", "jdbc:postgresql://localhost/gcd",
				"postgres", "password", 1, 2, false);
		Connection prima = pool.getConnection();
		Connection seconda = pool.getConnection();
		assertNotSame(prima, seconda);
		try {
			pool.getConnection();
			fail("oltre maxConnections");
		} catch (SQLException e) {
		}
		pool.free(prima);
		// The freed connection is the only free one, so the same object comes back.
		assertSame(prima, pool.getConnection());
		prima.close();
		seconda.close();
	}

	@Test
	public void poolPienoAttendeUnaConnessioneLiberata() throws Exception {
		final ConnectionPool pool = new ConnectionPool("org.postgresql.Driver", "jdbc:postgresql://localhost/gcd",
				"postgres", "password", 0, 1, true);
		final Connection unica = pool.getConnection();
		new Thread() {
			public void run() {
				try {
					Thread.sleep(200);
				} catch (InterruptedException e) {
				}
				pool.free(unica);
			}
		}.start();
		// Returns only after free calls notifyAll, and gives back the same object.
		assertSame(unica, pool.getConnection());
		unica.close();
	}
}
