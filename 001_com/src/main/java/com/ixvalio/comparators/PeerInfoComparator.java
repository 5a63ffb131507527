/*
 * Compares two PeerInfo structures the same way. After identity and null checks, it walks PeerID,
 * OriginatorIP and ApplicationName in that order, then t1's custom fields, printing the first
 * mismatch and returning false. The static skip sets filled by skipField and skipCustomField are
 * shared by all callers and read on each call.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.PeerInfo;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class PeerInfoComparator {

    /**
     * Holds names such as "PeerID". Entries persist across calls because no method here removes
     * them.
     */
    private final static Set<String> fieldsToSkip = new HashSet<>();
    private final static Set<String> customFieldsToSkip = new HashSet<>();

    public static void skipField(String fieldName) {
        fieldsToSkip.add(fieldName);
    }

    public static void skipCustomField(String fieldName) {
        customFieldsToSkip.add(fieldName);
    }

    /**
     * t1 is treated as expected and t2 as actual in every printed message.
     */
    public static boolean equals(PeerInfo t1, PeerInfo t2) {
		if (t1 == t2) {
			return true;
		}

		if (t1 == null && t2 == null) {
			return true;
		}

		if (t1 == null && t2 != null) {
			System.out.println("Compare failed on PeerInfo t1 is null, t2 is not");
			return false;
		}

		if (t1 != null && t2 == null) {
			System.out.println("Compare failed on PeerInfo t1 is not null, t2 is");
			return false;
		}

 // A null PeerID on t1 passes when t2's is null or unset. A non-null one must equal t2's through
 // equals, so a null on t2 fails whatever its isSet flag says.
 if (!fieldsToSkip.contains("PeerID")) {
      if (t1.getPeerID() == null) {
        if (t2.getPeerID() != null && t2.isSetPeerID()) {
          System.out.println("Compare failed on  PeerInfo PeerID - t1.getPeerID() is null but t2.getPeerID() is not null and set");
          return false;
        }
      } else {
        if (!t1.getPeerID().equals(t2.getPeerID())) {
          System.out.println("Compare failed on  PeerInfo PeerID expected: "+ t1.getPeerID() + " but get: " + t2.getPeerID());
          return false;
        }
      }
    }



 if (!fieldsToSkip.contains("OriginatorIP")) {
      if (t1.getOriginatorIP() == null) {
        if (t2.getOriginatorIP() != null && t2.isSetOriginatorIP()) {
          System.out.println("Compare failed on  PeerInfo OriginatorIP - t1.getOriginatorIP() is null but t2.getOriginatorIP() is not null and set");
          return false;
        }
      } else {
        if (!t1.getOriginatorIP().equals(t2.getOriginatorIP())) {
          System.out.println("Compare failed on  PeerInfo OriginatorIP expected: "+ t1.getOriginatorIP() + " but get: " + t2.getOriginatorIP());
          return false;
        }
      }
    }



 // For example, t1 "App" against t2 null prints expected App but get null and returns false, while
 // t1 null against an unset t2 "App" passes.
 if (!fieldsToSkip.contains("ApplicationName")) {
      if (t1.getApplicationName() == null) {
        if (t2.getApplicationName() != null && t2.isSetApplicationName()) {
          System.out.println("Compare failed on  PeerInfo ApplicationName - t1.getApplicationName() is null but t2.getApplicationName() is not null and set");
          return false;
        }
      } else {
        if (!t1.getApplicationName().equals(t2.getApplicationName())) {
          System.out.println("Compare failed on  PeerInfo ApplicationName expected: "+ t1.getApplicationName() + " but get: " + t2.getApplicationName());
          return false;
        }
      }
    }



		// Custom fields are driven by t1's keys alone, so fields only t2 has are ignored, and a
		// null t1 value that is not skipped matches only a null or missing value on t2.
		Set<Map.Entry<String, Object>> customFields = t1.getCustomFields();

		for (Map.Entry<String, Object> cf : customFields) {
			if (!customFieldsToSkip.contains(cf.getKey()) && !java.util.Objects.equals(t1.getCustomField(cf.getKey()), t2.getCustomField(cf.getKey()))) {
				System.out.println("Compare failed on " + t1.getCustomField(cf.getKey()));
				return false;
			}
		}

		// Reached only when no non-skipped field or custom field differed.
		return true;
	}
}
