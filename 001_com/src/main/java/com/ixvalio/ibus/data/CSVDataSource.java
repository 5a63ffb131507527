package com.ixvalio.ibus.data;

import com.ixvalio.st.common.data.FieldDictionary;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.springframework.beans.factory.InitializingBean;
import org.springframework.jmx.export.annotation.ManagedAttribute;
import org.springframework.jmx.export.annotation.ManagedResource;

/**
 * Data source that loads messages from a CSV file
 * 
 */
@ManagedResource
public class CSVDataSource<T, ID> implements DataSource<T, ID>, InitializingBean {

    /**
     * Holds the configured path until afterPropertiesSet, then the resolved path from
     * resolveFileName.
     */
    private String csvFile;
    /**
     * Guards the one-time file load, so later calls serve what was already parsed.
     */
    private final AtomicBoolean first = new AtomicBoolean(true);
    
    protected StringListDataSource<T, ID> stringListDataSource;
    
    public CSVDataSource () {
    	stringListDataSource = new StringListDataSource<T, ID>();
    }
    
    /**
     * Accepts a path that exists on disk first, then a classpath resource given by its file path,
     * or by its URL when it has none (inside a jar); null, missing or invalid names all end in
     * InvalidParameterException.
     */
    private static String resolveFileName(String fileName) {
    	if(fileName != null) {
        	File file = new File(fileName);

        	if(file.exists())
        		return fileName;
        
            URL url = CSVDataSource.class.getClassLoader().getResource(fileName);
        	if(url != null) {
            	try {
					String path = url.toURI().getPath();
					return path != null ? path : url.toString();
				} catch (Exception e) {
					// falls through to the invalid file error below
				}
        	}
    	}    	
    	throw new InvalidParameterException(fileName + " is not a valid file");
    }

    @Override
    public void afterPropertiesSet() throws Exception {
        if (csvFile == null) {
            throw new IllegalArgumentException("csvFile property is missing");
        }
        csvFile = resolveFileName(csvFile);
    	stringListDataSource.afterPropertiesSet();
    }

    @Override
    public synchronized Collection<T> retrieveAllData() {
        // Only the first successful read loads the file; concurrent callers wait for it, and
        // if the read fails the flag stays true so the next call retries the file.
        if (first.get()) {
            List<String> data = new ArrayList<String>();
            try {
                InputStream fstream = new File(csvFile).exists()
                        ? new FileInputStream(csvFile) : new URL(csvFile).openStream();
                DataInputStream in = new DataInputStream(fstream);
                // Uses the platform default charset because no encoding is given.
                BufferedReader br = new BufferedReader(new InputStreamReader(in));
                String strLine;
                while ((strLine = br.readLine()) != null) {
                    data.add(strLine);
                }
                // Closing the outermost data stream also closes the file stream beneath it; it is
                // skipped if a read throws.
                in.close();
                stringListDataSource.setData(data);
                first.set(false);
            } catch (Exception ex) {
                throw new RuntimeException("Failed reading " + csvFile + ": " + ex, ex);
            }
        }
        return stringListDataSource.retrieveAllData();
    }

    @Override
    public T createData(T value) {
        return stringListDataSource.createData(value);
    }

    @Override
    public T updateData(T value) {
        return stringListDataSource.updateData(value);
    }

    @Override
    public boolean deleteData(T value) {
        return stringListDataSource.deleteData(value);
    }

    @Override
    public T retrieveByID(ID id) {
        // Always null: lookup by ID is not supported for CSV data.
        return null;
    }

    @ManagedAttribute
    public void setCSVFile(String csvFile) {
        this.csvFile = csvFile;
    }

    @ManagedAttribute
    public String getCSVFile() {
        return csvFile;
    }

    public void setClassForT(String className) throws Exception {
    	stringListDataSource.setClassForT(className);
    }

    @ManagedAttribute
    public String getClassForT() {
        return stringListDataSource.getClassForT();
    }

    public FieldDictionary getFieldDictionary() {
		return stringListDataSource.getFieldDictionary();
	}

	public void setFieldDictionary(FieldDictionary fieldDictionary) {
		stringListDataSource.setFieldDictionary(fieldDictionary);
	}

    /**
     * The separator character, only applicable to non-tag-value CSV formats.
     * @param separator
     */
	public void setSeparator(char separator) {
		stringListDataSource.setSeparator(separator);
	}

	/**
	 * The separator character, only applicable to non-tag-value CSV formats.
	 */
	public char getSeparator() {
		return stringListDataSource.getSeparator();
	}

	public boolean isTagValueMode() {
		return stringListDataSource.isTagValueMode();
	}

	public void setTagValueMode(boolean tagValueMode) {
		stringListDataSource.setTagValueMode(tagValueMode);
	}

	@Override
    public String toString() {
        return getClass().getSimpleName() + " [csvFile="
                + csvFile + ", memoryDataSource="
                + stringListDataSource + "]";
    }

}
