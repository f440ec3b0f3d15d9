/*
 * Builds an edited copy of the logged-in teacher's staff record and stores it in the session for
 * confirmation. Name, surname, id, role and course come from the current record. Email and office
 * hours come from the submitted ModificaDocenteForm. Nothing is written to the store here;
 * MemorizzaDocenteModificatoAction saves the copy later.
 */
package action;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import modello.Personale;
import modello.Utente;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import persistenza.impl.PersonaleProxy;

import util.AutenticaUtente;

public class ModificaDocenteAction extends Action {

	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		
		if(!AutenticaUtente.autenticaDocente(request))
			return mapping.findForward("nonautorizzato");
		
		Utente utente = (Utente)request.getSession().getAttribute("utente");
		
		String email = ((ModificaDocenteForm)form).getEmail();
		String orarioRicevimento = ((ModificaDocenteForm)form).getOrarioRicevimento();
		Personale p = utente.getPersonale();
		// A new object is filled instead of changing the session user's record, so the current
		// data stays as it is until the change is confirmed.
		Personale personaleNew = new PersonaleProxy();
		personaleNew.setNome(p.getNome());
		personaleNew.setCognome(p.getCognome());
		personaleNew.setEmail(email);
		personaleNew.setOrarioRicevimento(orarioRicevimento);
		personaleNew.setId(p.getId());
		personaleNew.setRuolo(p.getRuolo());
		personaleNew.setCorso(p.getCorso());
		request.getSession().setAttribute("docenteModificato",personaleNew );
		return mapping.findForward("conferma");
	}

}
