/*
 * For a secretary, loads teachers with getDocentiDisponibili and courses with getCorsiDisponibili
 * and exposes both to the "successo" view as request attributes "docenti" and "corsi".
 */
package action;

import facade.FacadeCorsi;
import facade.FacadePersonale;

import java.util.List;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import modello.Corso;
import modello.Personale;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import util.AutenticaUtente;

public class DocentiCorsiDisponibiliAction extends Action {

	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {

		if (!AutenticaUtente.autenticaSegretario(request)) {
			return mapping.findForward("nonautorizzato");
		}

		ServletContext context = getServlet().getServletContext();

		FacadePersonale fp = new FacadePersonale();
		FacadeCorsi fc = new FacadeCorsi();
		List<Corso> corsi = null;
		List<Personale> docenti = null;
		// Both loads share one try, so a failure in the first skips the second, nothing is put in
		// the request, and the caller goes to "erroredb".
		try {
			docenti = fp.getDocentiDisponibili();
			corsi = fc.getCorsiDisponibili();
		} catch (Exception e) {
			context.log(e.getMessage());
			request.setAttribute("errore", e);
			return mapping.findForward("erroredb");
		}
		request.setAttribute("docenti", docenti);
		request.setAttribute("corsi", corsi);
		context.log("richiesta DocentiCorsiDisponibiliAction");
		return mapping.findForward("successo");
	}
}
