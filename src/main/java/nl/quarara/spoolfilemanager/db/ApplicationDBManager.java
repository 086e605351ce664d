/*
 * Runs the database upgrade checks and the post-install steps for the spool file application.
 * Versions are dotted strings compared as text, so "2019.01.003" sorts before "2019.02".
 * skipConversion decides whether conversion can be skipped, and getDataBaseVersion guards against
 * a database newer than this code. finalize then grants library authorities and tunes the journal
 * over a host login. It also adds letter papers and renames or unpacks archived document files,
 * depending on how old the stored version was.
 */
package nl.quarara.spoolfilemanager.db;

import com.ibm.as400.access.IFSFile;
import com.ibm.as400.access.IFSFileInputStream;
import com.ibm.as400.access.IFSFileOutputStream;

import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Iterator;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import nl.quarara.jeelog.Log;
import nl.quarara.jsql.QueryFactory;
import nl.quarara.jsql.sql.DBConnection;
import nl.quarara.jsql.sql.DBConnectionPool;
import nl.quarara.jsql.sql.DBManager;
import nl.quarara.jsql.sql.PersistenceMetaData;
import nl.quarara.spoolfilemanager.BatchJobHelper;
import nl.quarara.spoolfilemanager.Constants;
import nl.quarara.spoolfilemanager.SfmDBConfig;
import nl.quarara.spoolfilemanager.conversion.SpooledFileDataHelper;
import nl.quarara.spoolfilemanager.helpers.DBPropertiesHelper;
import nl.quarara.spoolfilemanager.helpers.LoginHelper;
import nl.quarara.spoolfilemanager.language.LanguageHelper;
import nl.quarara.util.AS400Enhanced;

@SuppressWarnings("serial")
public class ApplicationDBManager extends DBManager{
  /**
   * Language key for the message thrown when the stored database version is newer than this code
   * supports.
   */
  private static final String NEW_VERSION = "install_new_version";
  
	/**
	 * Returns true when the stored version is at or above the required one. For example,
	 * "2019.02.001" gives a negative compareTo, so conversion is skipped; a null version never
	 * skips.
	 */
	protected boolean skipConversion(DBConnectionPool loConnectionPool) throws Exception{
		
		String lsVersion = getCurrentDataBaseVersion();
		//Show current and new version
		Log.warn("\n\n\n\n");
		Log.warn("***********************************");
		Log.warn("* D A T A B A S E - M A N A G E R *");
		Log.warn("***********************************");
		Log.warn("Current database version: "+ lsVersion);
		Log.warn("Required database version: " + "2019.01.003");
		
		if(lsVersion != null && "2019.01.003".compareTo(lsVersion)<=0)return true;
		return false;
	}	

	/**
	 * Must stay equal to the literal used in skipConversion and getDataBaseVersion, or the skip
	 * test and the upgrade target disagree.
	 */
	protected String getNewDataBaseVersion(){
		return "2019.01.003";
	}
	
	/**
	 * Returns the stored version when it is null, the text "null" in any case, or not newer than
	 * "2019.01.003"; a newer version throws with the localized install message. The pooled
	 * connection is handed back in the finally block whether or not it throws.
	 */
	private String getDataBaseVersion(DBConnectionPool loConnectionPool) throws Exception{
		DBConnection lcConnection = loConnectionPool.getConnection();
		String lsResult;
		
		try{
			lsResult = getCurrentDataBaseVersion();
			if(lsResult == null || lsResult.toLowerCase().equals("null") || "2019.01.003".compareTo(lsResult) >= 0) return lsResult;
			else throw new Exception(LanguageHelper.getString(NEW_VERSION, Locale.getDefault()));
		}
		catch(Exception leE){
			throw leE;
	    }
		finally{
			loConnectionPool.returnConnection(lcConnection);
		}
	}
	
	protected void postConvert(DBConnectionPool loConnectionPool)throws Exception{
	}
	
	@Override
	protected void finalize(DBConnectionPool loConnectionPool) throws Exception{
		loConnectionPool.disconnectAll();
    String lsVersion = getDBApplicationVersion();
    // Only applications older than "2009.02" need their user-defined spool data converted.
    if(lsVersion != null && lsVersion.compareTo("2009.02") < 0) {
      SpooledFileDataHelper.convertUserDefinedData();
    }
    String system = DBPropertiesHelper.extractSystemFromURL(SfmDBConfig.getURL());
    String user = SfmDBConfig.getUser();
    String password = SfmDBConfig.getPassword();
    LoginHelper lh = new LoginHelper(system,user,password);
    lh.login();
    // Gives everyone *USE on the schema library and *CHANGE on every object in it, then sets the
    // SQL journal to system-managed receivers that are deleted when detached; the first line of
    // each command's output is logged.
    String command = "GRTOBJAUT OBJ("+loConnectionPool.getSchema()+") OBJTYPE(*LIB) USER(*PUBLIC) AUT(*USE)";
    Log.info(command);
    Log.info(BatchJobHelper.runCommand(lh, command)[0]);
    command = "GRTOBJAUT OBJ("+loConnectionPool.getSchema()+"/*ALL) OBJTYPE(*ALL) USER(*PUBLIC) AUT(*CHANGE)";
    Log.info(command);
    Log.info(BatchJobHelper.runCommand(lh, command)[0]);
    command = "CHGJRN JRN("+loConnectionPool.getSchema()+"/QSQJRN) MNGRCV(*SYSTEM) DLTRCV(*YES)";
    Log.info(command);
    Log.info(BatchJobHelper.runCommand(lh, command)[0]);
    String lsResult = getDataBaseVersion(loConnectionPool);
    // A null version ends the work here, after logging out.
    if(lsResult == null) {
      lh.logout();
      return;
    }
    AS400Enhanced as400 = lh.getAs400();
    if(lsResult.compareTo("2011.02") < 0) { // Voeg templates toe na installatie
      IFSFile ifsf = new IFSFile(as400,Constants.getProperties().getProperty("folder")+"/templates");
      IFSFile ifsFiles[] = ifsf.listFiles();
      lh.logout();
      // Each ".pdf" file in the templates folder becomes a letter paper named after that file.
      for(int i=0;i<ifsFiles.length;i++) {
        IFSFile file = ifsFiles[i];
        if(file.getName().endsWith(".pdf")) {
          try {
            LetterPaperManagerFactory.getInstance().create(file.getName());
          } catch(Exception e) {
          }
        }
      }
      
    }    
    // Databases older than "2013.01" get every document log moved to a structured file name.
    if(lsResult.compareTo("2013.01") < 0) {
      @SuppressWarnings("unchecked")
      Iterator<DocumentLog> iter = DocumentLogManagerFactory.getInstance().getCollection(QueryFactory.create(DocumentLog.class)).iterator();
      while(iter.hasNext()) {
        DocumentLog docLog = iter.next();
        String url = docLog.getUrl();
        String folder = url.substring(0,url.lastIndexOf("/"));
        String file = url.substring(url.lastIndexOf("/")+1);
        Log.debug(folder);
        Log.debug(file);
        Calendar cal = Calendar.getInstance();
        cal.setTime(docLog.getLogTime());
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        int minute = cal.get(Calendar.MINUTE);
        int second = cal.get(Calendar.SECOND);
        int milliSecond = cal.get(Calendar.MILLISECOND);
        DecimalFormat dfm = new DecimalFormat("000");
        DecimalFormat dfs = new DecimalFormat("00");
        cal.setTime(docLog.getLogDate());
        int year = cal.get(Calendar.YEAR);
        year -= 2000;
        int month = cal.get(Calendar.MONTH)+1;
        int day = cal.get(Calendar.DAY_OF_MONTH);
        String ledgerType = docLog.getLedgerType();
        String debCred = "Debiteur";
        if(ledgerType.equals("2") || ledgerType.equals("C")) {
          debCred = "Crediteur";
        }
        // The new name is Debiteur or Crediteur, the document type in Dutch, company, partner and
        // invoice ids, then yyMMdd_HHmmssSSS. For example, a log date of 5 March 2012 and time
        // 14:07:09.045 give "120305_140709045".
        file = debCred+"_"+LanguageHelper.getString(docLog.getDocumentType(),new Locale("nl"))+"_"+docLog.getCompanyId()+"_"+docLog.getLedgerPartnerId()+"_"+docLog.getInvoiceId()+"_"+
                year+dfs.format(month)+dfs.format(day)+"_"+
                dfs.format(hour)+dfs.format(minute)+dfs.format(second)+dfm.format(milliSecond);
        String newUrl = folder+"/"+file+".pdf";
        Log.debug(url);
        Log.debug(newUrl);
        IFSFile ifsFile = new IFSFile(as400,newUrl);
        // If the file already sits under the new name, only the URL changes.
        if(ifsFile.exists()) {
          docLog.setUrl(newUrl);
        } else {
          ifsFile = new IFSFile(as400,url);
          if(ifsFile.exists()) {
            // A zip found at the old URL is unpacked beside it, and the log's URL is left as it
            // was. faktnr is the text after the first space of the zip's base name: "ABC
            // 12345.zip" gives "12345".
            if(url.endsWith("zip")) {
              file = url.substring(url.lastIndexOf("/")+1,url.lastIndexOf("."));
              String faktnr = file.substring(file.indexOf(" ")+1);
              IFSFileInputStream ifsStream = new IFSFileInputStream(as400,url);
              ZipInputStream zipinputstream = new ZipInputStream(ifsStream);
              ZipEntry zipentry;
              byte[] buf = new byte[4096];
              int n;
              int bijlage = 0;
              while((zipentry = zipinputstream.getNextEntry()) != null) {
                Log.debug("Extracting: "+zipentry);
                String zipName;
                // The entry named like the zip itself becomes the original invoice. Every other
                // entry becomes a numbered attachment (1, 2, …) that keeps its own extension.
                if(zipentry.getName().equals(file+".pdf")) { // Factuur.pdf
                  zipName = faktnr+"_Factuur_Origineel"+".pdf";
                } else {
                  bijlage++;
                  String extension = zipentry.getName().substring(zipentry.getName().lastIndexOf("."));
                  zipName = faktnr+"_Factuur_Bijlage_"+bijlage+extension;
                }
                IFSFileOutputStream ifs = new IFSFileOutputStream(as400, folder+"/"+zipName);
                while ((n = zipinputstream.read(buf, 0, buf.length)) != -1) {
                  ifs.write(buf, 0, n);
                }
                zipinputstream.closeEntry();
                ifs.close();
              }
              zipinputstream.close();
            } else if(!newUrl.equals(url)){
              // The URL is switched only when the rename reports success.
              boolean rc = ifsFile.renameTo(new IFSFile(as400,newUrl));
              Log.debug(""+rc);
              if(rc) {
                docLog.setUrl(newUrl);
              }
            }
          }
        }
        // The log is saved in every case, changed or not.
        DocumentLogManagerFactory.getInstance().update(docLog);
      }
    }
    lh.logout();
  }

  /**
   * This method returns a reference to the PersistenceMetaData array
   * 
   * @return the PersistenceMetaData array
   */
  public PersistenceMetaData[] getPersistenceMetaDataArray(){
    return PersistenceMetaDataSet.getArray();
  }
}
