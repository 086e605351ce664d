/*
 * A record of the DOCUMENTLOG table, keyed on id per PersistenceMetaDataSet; url holds the
 * document's file path, the only field with a setter, which the conversion rewrites when it
 * renames logged documents.
 */
package nl.quarara.spoolfilemanager.db;

import java.util.Date;

public class DocumentLog {
  private int id;
  private String url;
  private Date logDate;
  private Date logTime;
  private String ledgerType;
  private String documentType;
  private String companyId;
  private String ledgerPartnerId;
  private String invoiceId;

  public int getId() { return id; }
  public String getUrl() { return url; }
  public void setUrl(String url) { this.url = url; }
  public Date getLogDate() { return logDate; }
  public Date getLogTime() { return logTime; }
  public String getLedgerType() { return ledgerType; }
  public String getDocumentType() { return documentType; }
  public String getCompanyId() { return companyId; }
  public String getLedgerPartnerId() { return ledgerPartnerId; }
  public String getInvoiceId() { return invoiceId; }
}
