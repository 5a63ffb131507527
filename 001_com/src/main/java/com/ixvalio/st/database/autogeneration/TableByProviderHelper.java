/*
 * Reads a Spring XML bean file from the classpath and returns, in file order, the plain string
 * entries of the mappingResources list set on one named bean.
 */
package com.ixvalio.st.database.autogeneration;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.PropertyValue;
import org.springframework.beans.factory.config.TypedStringValue;
import org.springframework.beans.factory.support.ManagedList;
import org.springframework.beans.factory.xml.XmlBeanFactory;
import org.springframework.core.io.ClassPathResource;
import org.springframework.core.io.Resource;

public class TableByProviderHelper {

    /**
     * The private constructor blocks instantiation, so the class is used only through its static
     * method.
     */
    private TableByProviderHelper() {
    };

    public static List<String> getHbmListFromFile(String dbSourceFile, String beanName) {

        Resource configFile = new ClassPathResource(dbSourceFile);
        XmlBeanFactory factory = new XmlBeanFactory(configFile);
        // An unknown bean name makes getBeanDefinition throw. A bean without mappingResources
        // gives a null propertyValue, and the cast below then fails.
        PropertyValue propertyValue = factory.getBeanDefinition(beanName)
                .getPropertyValues().getPropertyValue("mappingResources");

        // The cast expects mappingResources to be written as an XML list of plain values, each
        // held unconverted as a TypedStringValue.
        ManagedList<TypedStringValue> prop = (ManagedList<TypedStringValue>) propertyValue
                .getValue();
        List<String> hbmList = new ArrayList<String>();
        for (TypedStringValue valueItem : prop) {
            hbmList.add(valueItem.getValue());
        }
        return hbmList;
    }
}
