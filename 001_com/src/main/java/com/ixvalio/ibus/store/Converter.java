package com.ixvalio.ibus.store;

import com.ixvalio.ibus.stql.FieldMapping;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.ReflectionUtils;

import sun.reflect.generics.reflectiveObjects.ParameterizedTypeImpl;

/**
 * Converts between the database representation and the ST representation of an entity, and initializes
 * the field mapping for STQL from the first generic type argument of the implementing class.
 * 
 */
public abstract class Converter<E, R, I>{

    private final Logger log = LoggerFactory.getLogger(Converter.class);

    private R readInstance;

    /**
     * Field mapping is built during construction, before subclass fields are initialized, so
     * getFieldsMapping must not rely on subclass state; any failure is logged and swallowed,
     * leaving STQL unmapped.
     */
    public Converter(){
        log.info("initializing Converter : " + this.getClass());
        try{
            initFieldMapping();
        }catch(Throwable e){
            log.error("Error when initializing field mapping", e);
        }
    }

    /**
     * Converts the db representation of this entity into STQL representation
     * 
     * @param dbRecord
     * @return The STQL representation of this entity
     */
    abstract public E fromDBToST(R dbRecord, boolean deep, boolean appendToParent);

    abstract public I fromSTToDB(E stEntity);

    /**
     * Allows to override some STQL property names.<br>
     * <br>
     * For example a POJO may have the following properties :<br>
     * + salesPerson<br>
     * ++ name<br>
     * ++++ firstName<br>
     * ++++ lastName<br>
     * <br>
     * But STQL will only recognize the properties<br>
     * + salesPerson<br>
     * ++ firstName<br>
     * ++ lastName<br>
     * in order to simplify querying.<br>
     * In some special case STQL will not recognize the property mapping :<br>
     * 
     * <ul>
     * <li>where several properties have the same name</li>
     * <li>where a property is cast to another type in the converter's fromDBToST method</li>
     * <li>To support backward compatibility : the property was deleted but still referenced to avoid parsing error</li>
     * </ul>
     * 
     * In such a case a mapping might be declared by implementing this method.<br>
     * <br>
     * 
     * @return A Map to map (key -> STQL propertyName , value -> POJO properties), or null for no custom properties
     */
    public abstract Map<String, String> getFieldsMapping();

    /**
     * Walks the dotted POJO path one field at a time, each lookup starting from the previous
     * field's declared type; e.g. "salesPerson.name.firstName" resolves three fields, and a
     * missing segment skips the whole mapping.
     */
    private void addFieldMapping(String stqlProperty, String pojoProperty) throws Throwable{
        boolean ok = true;

        final List<String> pathList = Arrays.asList(pojoProperty.split("\\."));

        Field field = null;

        // Once a segment fails, the loop stops, so only the first missing segment is logged.
        for(final String field2Lookup : pathList){
            if(ok){
                if(field == null){
                    field = ReflectionUtils.findField(readInstance.getClass(), field2Lookup);
                }else{
                    field = ReflectionUtils.findField(field.getType(), field2Lookup);
                }

                if(field == null){
                    log.error("Error when mapping property#" + pojoProperty + " on object of type#" + readInstance.getClass()
                            + " : Property doesn't exist! ==> Field mapping will be skipped");
                    ok = false;
                }
            }else{
                break;
            }

        }

        if(ok){
            FieldMapping.addFieldMapping(readInstance.getClass(), stqlProperty, pojoProperty);
            log.info("STQL property#" + stqlProperty + " has been mapped to pojo property#" + pojoProperty + " for type#" + readInstance.getClass());
        }
    }

    @SuppressWarnings("unchecked")
    private void initFieldMapping() throws Throwable{
        FieldMapping.init();

        if(readInstance == null){
            // Assumes the concrete converter directly extends Converter with concrete type
            // arguments; an intermediate generic subclass would make this cast or the Class cast
            // fail.
            final ParameterizedTypeImpl superClass = (ParameterizedTypeImpl) getClass().getGenericSuperclass();

            // The first type argument is instantiated reflectively, so it needs an accessible
            // no-argument constructor; otherwise a warning is logged and STQL stays unavailable
            // for this type.
            final Class instClass = (Class) superClass.getActualTypeArguments()[0];
            try{
                readInstance = (R) Class.forName(instClass.getName()).newInstance();
            }catch(final InstantiationException ie){
                log.warn(instClass.getName() + " is not instanciable, skipping, but STQL will not be available.");
            }catch(final IllegalAccessException iae){
                log.warn(instClass.getName() + " is not instanciable, skipping, but STQL will not be available.");
            }
        }
        if(readInstance != null){
            FieldMapping.addPojo(readInstance.getClass());
            // getFieldsMapping is called twice, so implementations should return the same mapping
            // each time.
            if(getFieldsMapping() != null){
                for(final Map.Entry<String, String> mapping : getFieldsMapping().entrySet()){
                    addFieldMapping(mapping.getKey(), mapping.getValue());
                }
            }else{
                log.info("Converter#" + this.getClass() + " initialized with no custom properties");
            }
        }
    }

}
