/*
 * Writes the edited staff record from session attribute "docenteModificato" to the store and then
 * makes it the logged-in user's staff record. It finishes the two-step edit started by
 * ModificaDocenteAction, which puts that record in the session. Requests that fail the teacher
 * check forward to "nonautorizzato".
 */
package action;

import facade.FacadePersonale;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import modello.Personale;
import modello.Utente;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import util.AutenticaUtente;

public class MemorizzaDocenteModificatoAction extends Action {

	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		
		Utente utente = (Utente)request.getSession().getAttribute("utente");
		
		//autorizzazioni
		if(!AutenticaUtente.autenticaDocente(request))
			return mapping.findForward("nonautorizzato");
		
		Personale personale = (Personale)request.getSession().getAttribute("docenteModificato");

		ServletContext context = getServlet().getServletContext();

		FacadePersonale fp = new FacadePersonale();
		// There is no catch here, so any exception from the update propagates out of execute
		// instead of forwarding to "erroredb".
		fp.aggiornaPersonale(personale);

		context.log("Aggiornamento docente: "+personale.getNome()+" "+personale.getCognome()+" "+personale.getId()+
				" completata");
		
		// The session user gets the new record only after the update, so later pages show the
		// saved values.
		utente.setPersonale(personale);
		return mapping.findForward("conferma");
	}

}
