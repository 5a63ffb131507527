/*
 * Small working replacement for the maker's FIX library (com.ixvalio.smartfix), which cannot be had;
 * written from the calls the project makes.
 */
package com.ixvalio.smartfix.codec.dd;

/** Makes a new instance of the data dictionary class it is given (public no-argument constructor). */
public class DefaultDataDictionaryFactory implements DataDictionaryFactory {

	private Class<? extends AbstractDataDictionary> dataDictionaryClass;

	public DefaultDataDictionaryFactory() {
	}

	public DefaultDataDictionaryFactory(Class<? extends AbstractDataDictionary> dataDictionaryClass) {
		this.dataDictionaryClass = dataDictionaryClass;
	}

	public void setDataDictionaryClass(Class<? extends AbstractDataDictionary> dataDictionaryClass) {
		this.dataDictionaryClass = dataDictionaryClass;
	}

	/** Null when no class was given. */
	@Override
	public AbstractDataDictionary newDataDictionary() {
		if (dataDictionaryClass == null) {
			return null;
		}
		try {
			return dataDictionaryClass.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Cannot create data dictionary " + dataDictionaryClass.getName(), e);
		}
	}
}
