/*
 * Handles a teacher's upload of a course handout. It stores a record for the handout, reloads the
 * course's handout list, then writes the uploaded bytes to disk. Only requests that pass
 * autenticaDocente go on. The record links the file name and title to the course on the logged-in
 * teacher's staff record. A store failure forwards to "erroredb" before any file is written;
 * otherwise the forward is "successo".
 */
package action;

import facade.FacadeDispense;

import java.io.File;
import java.io.FileOutputStream;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import modello.Corso;
import modello.Dispensa;
import modello.Utente;
import modello.impl.DispensaBean;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.upload.FormFile;

import util.AutenticaUtente;

public class UploadDispensaAction extends Action {
	
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		
		String nomeFile, titolo;
		byte[] fileData;
		if(!AutenticaUtente.autenticaDocente(request))
			return mapping.findForward("nonautorizzato");
		UploadDispensaForm myForm = (UploadDispensaForm) form;
		FormFile file = myForm.getFile();
		// solo il nome, senza percorso, per non scrivere fuori dalla cartella delle dispense
		nomeFile = new File(file.getFileName()).getName();
		// getFileData reads the whole upload into memory at once.
		fileData = file.getFileData();
		titolo = myForm.getTitolo();
		ServletContext context = getServlet().getServletContext();
		
		
		Utente utente = (Utente)request.getSession().getAttribute("utente");
		Corso corso = utente.getPersonale().getCorso();
		Dispensa dispensa = new DispensaBean();
		dispensa.setNomeFile(nomeFile);
		dispensa.setTitolo(titolo);
		dispensa.setIdCorso(corso.getId());
		FacadeDispense facadeDispense = new FacadeDispense();
		try {
			facadeDispense.creaDispensa(dispensa);
			// Reloading the list keeps the course object held in the session in step with the new
			// record.
			corso.setDispense(facadeDispense.getDispensePerCorso(corso));
			context.log(dispensa.toString());
		}catch (Exception e) {
			context.log(e.getMessage());
			request.setAttribute("errore",e);
			return mapping.findForward("erroredb");
		}
		// The path is relative, so it resolves against the JVM's working directory; an existing
		// file with the same name is overwritten.
		FileOutputStream out = new FileOutputStream("webapps/mtc/dispense/"+nomeFile);
		try {
			out.write(fileData);
		} finally {
			out.close();
		}
		return mapping.findForward("successo");
	}
}
