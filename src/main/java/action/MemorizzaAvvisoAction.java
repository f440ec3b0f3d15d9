/*
 * Saves an announcement already held in session attribute "avviso" and reloads the announcement
 * list of the logged-in teacher's course. Requests that fail AutenticaUtente.autenticaDocente
 * forward to "nonautorizzato". A store exception is logged, put in "errore" and forwarded to
 * "erroredb"; otherwise the forward is "conferma".
 */
package action;

import facade.FacadeAvvisi;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import modello.Avviso;
import modello.Corso;
import modello.Utente;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import util.AutenticaUtente;

public class MemorizzaAvvisoAction extends Action {

	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {

		if(!AutenticaUtente.autenticaDocente(request))
			return mapping.findForward("nonautorizzato");
		
		Utente utente = (Utente)request.getSession().getAttribute("utente");
		Corso corso = utente.getPersonale().getCorso();
		// The announcement must have been put in the session by an earlier step; this action does
		// not build it from the form.
		Avviso avviso = (Avviso)request.getSession().getAttribute("avviso");

		ServletContext context = getServlet().getServletContext();

		FacadeAvvisi fa = new FacadeAvvisi();
		try {
			fa.creaAvviso(avviso);
			// Reloading after the create keeps the course object held in the session in step with
			// the stored announcements.
			corso.setAvvisi(fa.getAvvisiPerCorso(corso));
		} catch(Exception e) {
			context.log(e.getMessage());
			request.setAttribute("errore",e);
			return mapping.findForward("erroredb");
		}
		context.log("Immissione avviso: "+avviso.getTitolo()+" completata");
		return mapping.findForward("conferma");
	}

}
