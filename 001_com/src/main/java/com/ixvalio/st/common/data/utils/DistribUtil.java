/*
 * Makes a DistribBean copy of any Distrib through DistribDuplicator, or renders one through
 * DistribBean's static toString.
 */
package com.ixvalio.st.common.data.utils;

import com.ixvalio.messages.duplicator.DistribDuplicator;
import com.ixvalio.messages.structures.Distrib;
import com.ixvalio.messages.structures.DistribBean;

public class DistribUtil {

    public static String toDistribBeanString(final Distrib distrib) {
        return DistribBean.toString(distrib);
    }

    public static Distrib toDistribBean(final Distrib distrib) {
        final Distrib copiedDistrib = new DistribBean();
        DistribDuplicator.instance.copyFields(distrib, copiedDistrib, true);
        return copiedDistrib;
    }

}
