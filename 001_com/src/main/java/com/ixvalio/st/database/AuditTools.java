/*
 * Builds lists of Diff entries, each holding a display name and the old and new values, to
 * describe how an entity changed. buildDiffs compares every non-static field of two instances,
 * inherited ones included. buildDiff compares one field, found from a setter-style method
 * signature, with the value about to be set. Both unwrap Hibernate proxies first and take display
 * names from PropertyDisplayName, falling back to the field name. addDiff decides per value type
 * how a change is detected and reported, and renderingObject turns values into strings, formatting
 * dates in an optional time zone.
 */
package com.ixvalio.st.database;

import com.ixvalio.audit.Diff;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import org.aspectj.lang.Signature;
import org.hibernate.proxy.HibernateProxy;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.Assert;
import org.springframework.util.ReflectionUtils;

/**
 * tools used to build the auditLog
 */
public class AuditTools {

	protected final static Logger log = LoggerFactory.getLogger(AuditTools.class);

	public static AuditTools defaultInstance = new AuditTools();

	/**
	 * Walks from clazz up to, but not including, Object and collects the declared fields of every
	 * level, private and static ones included. A HashSet keeps no order, so buildDiffs emits diffs
	 * in no fixed order.
	 */
	public static Set<Field> findField(Class<?> clazz)
	{
		Set<Field> fieldsSet = new HashSet<Field>();


		Assert.notNull(clazz, "Class must not be null");
        Class<?> searchType = clazz;
        while (!Object.class.equals(searchType) && searchType != null) {
            Field[] fields = searchType.getDeclaredFields();

            for (Field field : fields) {
            	fieldsSet.add(field);

            }
            searchType = searchType.getSuperclass();
        }
        return fieldsSet;
	}


	public List<Diff> buildDiffs(Object oldRaw, Object newRaw , TimeZone timeZone){

		List<Diff> diffs = new ArrayList<Diff>();

		// Proxies are replaced by their loaded implementation, so fields are read from the real
		// entity and not from the proxy instance.
		Object oldSource = getAspectedObject(oldRaw);
		Object newSource = getAspectedObject(newRaw);
		// Fields come from the old object's class and are read from newSource through the same
		// Field objects. When newSource is of an unrelated class, getField throws, and that field
		// is only logged and skipped.
		Set<Field> fields = findField(oldSource.getClass());
		for(Field field: fields){
			field.setAccessible(true);
			String displayPropertyName;
			PropertyDisplayName annotation = field.getAnnotation(PropertyDisplayName.class);

			if (annotation == null) {
				displayPropertyName = field.getName();
			} else {
				displayPropertyName = annotation.value();
			}

			// Static fields are skipped only after the annotation lookup, so that lookup has no
			// effect for them.
			if(Modifier.isStatic(field.getModifiers())){
				continue;
			}
			Object oldValue;
			Object newValue;
			try {
				oldValue = ReflectionUtils.getField(field, oldSource);
				newValue = ReflectionUtils.getField(field, newSource);
				addDiff(diffs,displayPropertyName,oldValue,newValue, timeZone);
			} catch (Exception e) {
				log.info("Create " + oldSource.getClass().getName() + " diff failed");
			}

		}
		return diffs;

	}
	public Object renderingObject(String displayPropertyName, Object object,TimeZone timeZone){
		if(object == null){
			return null;
		}
		if(object instanceof Date){
			Date date = (Date)object;
			// With no pattern given, the locale's default short date-time pattern is used. The
			// time zone changes only when one is supplied; otherwise the JVM default applies.
			SimpleDateFormat format = new SimpleDateFormat();
			if(timeZone != null){
				format.setTimeZone(timeZone);
			}
			return format.format(date);
		}

		return object.toString();
	}


	public void addDiff(List<Diff> diffs, String propertyDisplayable,Object oldValue, Object newValue){
		addDiff(diffs,propertyDisplayable,oldValue,newValue,null);
	}

	public void addDiff(List<Diff> diffs, String propertyDisplayable,Object oldValue, Object newValue, TimeZone timeZone){
		// When both values are null, nothing is reported. When exactly one is null, a diff is
		// added with that side null, for example null to "5".
		if(oldValue == null && newValue == null){
			return;
		}
		if(oldValue == null || newValue == null){
			Object oldDisplayableValue = renderingObject(propertyDisplayable, oldValue, timeZone);
			Object newDisplayableValue = renderingObject(propertyDisplayable, newValue, timeZone);

			diffs.add(new Diff(propertyDisplayable, oldDisplayableValue, newDisplayableValue));
		}

		else if(oldValue instanceof Map){
			// newValue is cast to Map on the assumption that it is one. A key whose value differs
			// is reported by both loops: {a=1} against {a=2} gives one diff from each loop. A key
			// present on only one side gives a single diff with null on the missing side.
			Map<?,?> oldMap = (Map<?,?>)oldValue;
			Map<?,?> newMap = (Map<?,?>)newValue;
			for(Map.Entry<?,?> oldEntry: oldMap.entrySet()){
				Object value = newMap.get(oldEntry.getKey());
				if(value != null && value.equals(oldEntry.getValue())){
					continue;
				}
				diffs.add(new Diff(propertyDisplayable, renderingObject(propertyDisplayable,oldEntry.getValue(),timeZone), value));
			}
			for(Map.Entry<?,?> newEntry: newMap.entrySet()){
				Object value = oldMap.get(newEntry.getKey());
				if(value != null && value.equals(newEntry.getValue())){
					continue;
				}
				diffs.add(new Diff(propertyDisplayable, value, renderingObject(propertyDisplayable,newEntry.getValue(),timeZone)));
			}

		} else if (oldValue instanceof Collection) {
			// Items are matched by equals regardless of position or count. [a,b] against [b,c]
			// gives (a, null) and (null, c), and a pure reordering gives no diff at all.
			Collection<?> oldCollection = (Collection<?>) oldValue;
			Collection<?> newCollection = (Collection<?>) newValue;

			// Deleted
			for (Object oldItemValue : oldCollection) {
				boolean hasBeenDeleted = true;
				for (Object newItemValue : newCollection) {
					if (oldItemValue.equals(newItemValue)) {
						hasBeenDeleted = false;
						break;
					}
				}
				if (hasBeenDeleted) {
					diffs.add(new Diff(propertyDisplayable, renderingObject(propertyDisplayable,oldItemValue,timeZone), null));
				}
			}

			// Added
			for (Object newItemValue : newCollection) {
				boolean hasBeenDeleted = true;
				for (Object oldItemValue : oldCollection) {
					if (newItemValue.equals(oldItemValue)) {
						hasBeenDeleted = false;
						break;
					}
				}
				if (hasBeenDeleted) {
					diffs.add(new Diff(propertyDisplayable, null, renderingObject(propertyDisplayable,newItemValue,timeZone)));
				}
			}

		} else if (oldValue instanceof Date && newValue instanceof Date) {
			// Dates are compared by their millisecond value instead of equals, so two Date-typed
			// values holding the same instant give no diff.
			long oldTime = ((Date) oldValue).getTime();
			long newTime = ((Date) newValue).getTime();
			if (oldTime != newTime) {
				Object oldDisplayableValue = renderingObject(propertyDisplayable, oldValue, timeZone);
				Object newDisplayableValue = renderingObject(propertyDisplayable, newValue, timeZone);

				diffs.add(new Diff(propertyDisplayable, oldDisplayableValue, newDisplayableValue));
			}
		}

		else if(!oldValue.equals(newValue)){

			Object oldDisplayableValue = renderingObject(propertyDisplayable, oldValue, timeZone);
			Object newDisplayableValue = renderingObject(propertyDisplayable, newValue, timeZone);

			diffs.add(new Diff(propertyDisplayable, oldDisplayableValue, newDisplayableValue));
		}
		return ;
	}

	public void buildDiff(List<Diff> diffs, Object aspectedObject,Signature signature , Object newValue ){
		buildDiff(diffs,aspectedObject,signature,newValue,null);
	}

	public static Object getAspectedObject(Object aspectedObject) {
	    Object result = null;
	    if(aspectedObject instanceof HibernateProxy){
	      result = ((HibernateProxy)aspectedObject).getHibernateLazyInitializer()
	      .getImplementation();
	    }
	    else{
	      result = aspectedObject;
	    }
	    return result;
	  }
	/**
	 * Create the audit log which represents the difference between the "aspectedObject"
	 * and the "newValue"
	 * @param diffs
	 * @param aspectedObject
	 * @param signature
	 * @param newValue
	 * @param timeZone (optional)
	 */
	public void buildDiff(List<Diff> diffs, Object aspectedObject,Signature signature , Object newValue , TimeZone timeZone){

		try{
			Object target = getAspectedObject(aspectedObject);
			// Drops the first three characters of the method name, so "setPrice" becomes "Price"
			// and then "price" for the field lookup. When no annotation is present, the display
			// name stays capitalized as "Price".
			String fieldName = signature.getName().substring(3);

			String fieldNameUp = fieldName.substring(0,1).toLowerCase() + fieldName.substring(1);


			// If no field has the derived name, findField returns null and the next call throws.
			// The catch below logs a warning and adds no diff.
			Field field = ReflectionUtils.findField(target.getClass(), fieldNameUp);

			ReflectionUtils.makeAccessible(field);

			Object oldValue = ReflectionUtils.getField(field, target);
			// Equal values return here before addDiff runs, so no display name is resolved for an
			// unchanged field.
			if((oldValue == null && newValue != null) || (oldValue != null && !oldValue.equals(newValue))){

				if(field.isAnnotationPresent(PropertyDisplayName.class)){
					addDiff(diffs,field.getAnnotation(PropertyDisplayName.class).value(),oldValue,newValue, timeZone);
				}
				else{
					addDiff(diffs,fieldName,oldValue,newValue, timeZone);
				}

			}
		}
		catch(Exception e){

			log.warn("Not supported",e);
		}



	}
}
