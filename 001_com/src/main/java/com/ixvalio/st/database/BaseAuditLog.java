package com.ixvalio.st.database;

import com.ixvalio.audit.Diff;
import com.ixvalio.util.DateUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.InitializingBean;

/**
 * Holds per-thread lists of audit diffs; callers must clear them, or they build up in pooled
 * threads.
 */
public class BaseAuditLog  implements InitializingBean{

  protected AuditLogDAO auditLogDAO;

  /**
   * diffs - differences collected for the current thread
   */
  private final ThreadLocal<List<Diff>> diffs = new ThreadLocal<List<Diff>>();

  // Map which represent auditLog differences grouped by Object id
  private final ThreadLocal<Map<String, List<Diff>>> mapDiffs = new ThreadLocal<Map<String, List<Diff>>>();

  /**
   * Get differences from the Thread local
   *
   * @return the differences of the current thread
   */
  protected List<Diff> getDiffs() {
    List<Diff> differences = diffs.get();
    if (differences == null) {
      differences = new ArrayList<Diff>();
      diffs.set(differences);
    }
    return differences;
  }

  /**
   * Add difference to the Thread local
   *
   * @param diff
   */
  protected void addDiff(Diff diff) {
    List<Diff> differences = diffs.get();
    if (differences == null) {
      differences = new ArrayList<Diff>();
      diffs.set(differences);
    }
    differences.add(diff);
  }

  /**
   * @param auditLogDAO the auditLogDAO to set
   */
  public void setAuditLogDAO(AuditLogDAO auditLogDAO) {
    this.auditLogDAO = auditLogDAO;
  }

 @Override
   public void afterPropertiesSet() throws Exception {
   if (auditLogDAO == null) {
       throw new IllegalArgumentException(
           "'auditLogDAO' is required");
     }
 }
 /**
  * Create a new audit log
  *
  * @param objectType
  * @param activated
  * @param description
  * @param modifier
  * @return
  */
 protected DBAuditLog createAudiLogforActivationState(String objectType, boolean activated,
     String description, String modifier) {
   DBAuditLog auditLog = new DBAuditLog();
   // The ID comes from the DAO counter, so afterPropertiesSet must have checked that the DAO is
   // set.
   auditLog.setId(auditLogDAO.getNextID());
   auditLog.setChangeMade("UPDATE");
   auditLog.setObjectType(objectType);
   auditLog.setTimeStamp(DateUtil.getCurrentUTCDate());
   auditLog.setModifierID(modifier);
   DBImpactedObjects impactedObjects = new DBImpactedObjects();
   String details = "state : " + (activated ? "enabled" : "disabled");

   impactedObjects.addObject(details);
   auditLog.setImpactedObjects(impactedObjects);
   auditLog.setDescription(description);
   return auditLog;
 }

 /**
  * Get differences for the given object id
  */
 public List<Diff> getDiffsById(String iD) {
   // Creates and stores an empty list on first access, so callers can append to it directly.
   List<Diff> differences = getMapDiffs().get(iD);
   if (differences == null) {
     differences = new ArrayList<Diff>();
     getMapDiffs().put(iD, differences);
   }

   return differences;
 }

 /**
  * Utils method to initialize Map of Diff
  */
 public Map<String, List<Diff>> getMapDiffs() {
   if (mapDiffs.get() == null) {
     Map<String, List<Diff>> mapDifferences = new HashMap<String, List<Diff>>();
     mapDiffs.set(mapDifferences);
   }
   return mapDiffs.get();
 }
}
