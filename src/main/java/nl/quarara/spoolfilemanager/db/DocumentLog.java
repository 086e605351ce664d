package nl.quarara.spoolfilemanager.db;

import java.util.Date;

/**
 * One document made, with where it is stored.
 */
public class DocumentLog implements java.io.Serializable {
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
  public void setId(int id) { this.id = id; }
  public String getUrl() { return url; }
  public void setUrl(String url) { this.url = url; }
  public Date getLogDate() { return logDate; }
  public void setLogDate(Date logDate) { this.logDate = logDate; }
  public Date getLogTime() { return logTime; }
  public void setLogTime(Date logTime) { this.logTime = logTime; }
  public String getLedgerType() { return ledgerType; }
  public void setLedgerType(String ledgerType) { this.ledgerType = ledgerType; }
  public String getDocumentType() { return documentType; }
  public void setDocumentType(String documentType) { this.documentType = documentType; }
  public String getCompanyId() { return companyId; }
  public void setCompanyId(String companyId) { this.companyId = companyId; }
  public String getLedgerPartnerId() { return ledgerPartnerId; }
  public void setLedgerPartnerId(String ledgerPartnerId) { this.ledgerPartnerId = ledgerPartnerId; }
  public String getInvoiceId() { return invoiceId; }
  public void setInvoiceId(String invoiceId) { this.invoiceId = invoiceId; }
}
