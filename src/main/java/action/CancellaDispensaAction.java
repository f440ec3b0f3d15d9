package action;

import facade.FacadeDispense;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import modello.Corso;
import modello.Dispensa;
import modello.Utente;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import util.AutenticaUtente;

/**
 * Deletes a handout for the logged-in teacher, limited to that teacher's own course.
 */
public class CancellaDispensaAction extends Action {

	public ActionForward execute(ActionMapping mapping, ActionForm form,
	        HttpServletRequest request, HttpServletResponse response)
	        throws Exception {
				
		// Verifica se l'utente è autorizzato ad utilizzare questa funzionalità.
		// In caso negativo, rimanda ad una pagina di errore. 
		if (! AutenticaUtente.autenticaDocente(request)) {
			return mapping.findForward("nonautorizzato");
		}
		
		// Recupera dalla request l'id della dispensa da cancellare.
		int idDispensa = Integer.parseInt(request.getParameter("idDispensa"));
		
		// Recupero il contesto per i log
		ServletContext context = getServlet().getServletContext();
		context.log("cancella dispensa id: " + idDispensa);
		
		// Recupero la dispensa dal database
		Dispensa dispensa = null;
		// Expects the session to hold the Utente under "utente" with a Personale and a Corso. If
		// any of them is missing, this throws NullPointerException.
		Utente utente = (Utente)request.getSession().getAttribute("utente");
		Corso corso = utente.getPersonale().getCorso();
		
		FacadeDispense facadeDispense = new FacadeDispense();
		try {
			dispensa = facadeDispense.getDispensa(idDispensa);
			// Il docente cancella solo le dispense del proprio corso.
			if (dispensa.getIdCorso() != corso.getId()) {
				// The ownership check runs before deletion, so a handout from another course is
				// never removed. It is reported as unauthorized.
				return mapping.findForward("nonautorizzato");
			}
			// After deleting, the session's course object gets its handout list reloaded, so pages
			// reading it no longer show the removed one.
			facadeDispense.cancellaDispensa(dispensa);
			
			// Aggiorna la sessione con la lista delle dispense disponibili
			corso.setDispense(facadeDispense.getDispensePerCorso(corso));
		} catch (Exception e) {
			// Failures from the lookup, delete or reload all end up here.
			context.log(e.getMessage());
			request.setAttribute("errore", e);
			return mapping.findForward("erroredb");
		}
		
		return mapping.findForward("successo");
		
	}

}
