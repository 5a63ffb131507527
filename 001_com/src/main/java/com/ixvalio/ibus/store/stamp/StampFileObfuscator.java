package com.ixvalio.ibus.store.stamp;

import com.ixvalio.ibus.replication.STMessageBusinessContent;
import com.ixvalio.ibus.replication.STMessageBusinessContentFactory;
import com.ixvalio.ibus.store.TransactionData;
import com.ixvalio.messages.AbstractField;
import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.codecs.DynamicFieldCodec;
import com.ixvalio.messages.codecs.FastBinaryCodecFactory;
import com.ixvalio.messages.codecs.ObjectFactorySTImplementation;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.EnumField;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.AbsoluteDate;
import com.ixvalio.messages.structures.User;
import com.ixvalio.stamp4j.Msg;
import com.ixvalio.stamp4j.STAMPMessageCodec;
import com.ixvalio.stamp4j.StampFileMessageStore;
import com.ixvalio.stamp4j.StampFileStore;
import com.ixvalio.store.StoreCleaner;
import com.ixvalio.util.Pair;

import java.io.File;
import java.io.RandomAccessFile;
import java.lang.reflect.Method;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.springframework.jmx.export.annotation.ManagedAttribute;
import org.springframework.jmx.export.annotation.ManagedOperation;

/**
 * Obfuscator allows to replace field's value in order to remove important data
 * before giving stamp file to another person/group. Is composed of: a list of
 * field to replace a path to stamp files (directory or full file name) a prefix
 * which will be added to all value that will be obfuscated a path for putting
 * generated obfuscated files (if not defined, a sub-directory of the given
 * path is used)
 * 
 */

public class StampFileObfuscator {
    /** Logger */
    protected static final Logger log = LoggerFactory.getLogger(StampFileObfuscator.class);

    /** Path to obfuscated stampfile */
    public static final String DEFAULT_OUTPUT_DIR = "obfuscated_files";

    /** List of replaced field values */
    private final Map<String, String> replacedValues = new HashMap<String, String>();

    /** Utility to clean output directory */
    private final StoreCleaner cleaner = new StoreCleaner();

    /** MsgCodec */
    private final STAMPMessageCodec msgCodec;

    /** List of field to replace */
    private List<String> fields;

    /** Output file name if it's predefined */
    private String outputDirName;

    /** path to stamp files to obfuscate */
    private String path;

    /** prefix for value generation */
    private String prefix = "dummyValue_";

    /**
     * Constructor for StampFileObfuscator.
     */
    public StampFileObfuscator() {
        super();

        msgCodec = createCodec();
    }

    @ManagedOperation
    public void obfuscate() {
        // Runs with the configured path, so the output directory defaults to a sub-directory of
        // that same path.
        obfuscate(path);
    }

    /**
     * Obfuscates the stamp files of the configured path.
     * 
     * @param path
     *            directory under which the output directory is created if none
     *            is defined
     */
    @ManagedOperation
    public void obfuscate(String path) {
        log.info("Obfuscator started: " + path);

        // get the stamp files
        Map<String, StampFileStore> stores = StampFileMessageStore.getStoreFilesList(this.path, null, true, msgCodec,
                null);

        if (stores.size() == 0) {
            log.info("No file to obfuscate");
            log.info("Obfuscator stopped");
            return;
        }

        // The output directory is emptied here, so reports and files from an earlier run are lost
        // before any new file is written.
        File outputDir = initFileSystem(path);

        // open report file to put replaced values
        String replacedValueFileName = outputDir.getPath() + File.separator + "report.log";
        RandomAccessFile replacedValuesFileStore = null;

        try {
            replacedValuesFileStore = new RandomAccessFile(replacedValueFileName, "rw");
            replacedValuesFileStore.getChannel().force(true);
            replacedValuesFileStore.seek(0);

            for (StampFileStore stampFileStore : stores.values()) {
                StampFileStore obfuscatedStampFileStore = null;

                String relativeFileName = stampFileStore.getFileName();

                log.info("Obfuscating file: " + relativeFileName);

                try {
                    stampFileStore.openReadOnly();
                    // The substring keeps the leading separator, so concatenating it to the output
                    // path needs no extra separator. A name with no separator gives index -1 and
                    // throws, which skips only that file.
                    String fileName = relativeFileName.substring(relativeFileName.lastIndexOf(File.separator));
                    // open new store
                    obfuscatedStampFileStore = new StampFileStore(outputDir.getPath() + fileName, msgCodec);
                    obfuscatedStampFileStore.open();

                    // read micro body and replaced needed data by prefix +
                    // global count id
                    while (stampFileStore.hasNextElement()) {
                        // Each stored message is written back after its fields are replaced in
                        // place, so the output holds the same messages in the same order.
                        Msg stampMessage = stampFileStore.loadNextElements();
                        STMessageBusinessContent bc = (STMessageBusinessContent) stampMessage.getBusinessContent();
                        TransactionData transactionData = bc.getTransactionData();

                        for (MessageElement message : transactionData.getAllElements()) {
                            // A null field list throws here; the exception is caught per file, so
                            // every file fails the same way and gets an empty output store.
                            for (String fieldName : fields) {

                                // get the field if exist
                                Pair<Object, Object> pair = retrieveFieldFromMessage(message, fieldName);

                                // check for field
                                if (pair != null && pair.second != null) {
                                    // Identical original values share one replacement across all
                                    // files and runs of this instance, because replacedValues is
                                    // never cleared.
                                    String value = getFieldValue(pair.second);

                                    // check if field already replaced
                                    String newValue = replacedValues.get(value);
                                    if (newValue == null) {
                                        // The suffix is the map size before insertion, so
                                        // replacements are numbered 0, 1, 2... in the order they
                                        // are first met, e.g. "dummyValue_0", then "dummyValue_1".
                                        newValue = prefix + replacedValues.size();

                                        // write data to report file
                                        replacedValuesFileStore.writeBytes(value + " => " + newValue + "\n");
                                        replacedValues.put(value, newValue);
                                    }

                                    // set field new value
                                    setFieldValue(pair.first, fieldName, pair.second.getClass(), newValue);
                                }
                            }
                        }

                        // store the obfuscated
                        obfuscatedStampFileStore.store(stampMessage);
                    }
                } catch (Exception e) {
                    // An error only abandons the current file; messages already stored in its
                    // output file are kept, and the loop goes on with the next file.
                    log.error("Error while obfuscating data from file: " + relativeFileName, e);
                } finally {
                    stampFileStore.close();
                    if (obfuscatedStampFileStore != null) {
                        obfuscatedStampFileStore.close();
                        log.info("Obfuscated file generated : " + obfuscatedStampFileStore.getFileName());
                    }
                }
            }
        } catch (Exception ex) {
            log.error("Error while writing data in file: " + replacedValueFileName, ex);
        } finally {
            try {
                if (replacedValuesFileStore != null) {
                    replacedValuesFileStore.close();
                }
            } catch (Exception ex) {
                log.error("Error when closing file store", ex);
            }
        }
        log.info("Obfuscator stopped");
    }

    /**
     * Capitalize the first character
     * 
     * @param str
     * @return Capitalized String
     */
    private String firstCharUpperCase(String str) {
        char[] chararray = str.toCharArray();

        // An empty field name throws ArrayIndexOutOfBoundsException here.
        chararray[0] = Character.toUpperCase(chararray[0]);

        return new String(chararray);
    }

    /**
     * init file system by creating ouput directory if needed
     * 
     * @return File output directory
     */
    private File initFileSystem(String path) {
        // get the output path if not defined as parameter
        if (outputDirName == null) {
            outputDirName = path + System.getProperty("file.separator") + DEFAULT_OUTPUT_DIR;
        }

        File outputDir = new File(outputDirName);
        if (!outputDir.exists()) {
            outputDir.mkdirs();
            if (log.isDebugEnabled()) {
                log.debug("Create directory " + outputDir);
            }
        } else {
            // An existing directory is cleaned and then recreated, in case cleaning also removes
            // the directory itself.
            cleaner.setPath(outputDirName);
            cleaner.clean();
            outputDir.mkdirs();
        }

        return outputDir;
    }

    /**
     * Search into all child Ixvalio objects the needed fields by using the
     * get<Field> For example: getIngress etc
     * 
     * @param message
     *            Object of AbstractField
     * @param fieldName
     *            Name of Field to be search
     */
    private Pair<Object, Object> retrieveFieldFromMessage(Object message, String fieldName) {
        Pair<Object, Object> res = null;

        // Search order: a direct getter, then a custom field, then every public getter recursed
        // into depth first, stopping at the first match. The result pairs the owning object with
        // the field value.
        if (message == null || message.getClass().isPrimitive()) {
            return res;
        }

        try {
            // found the getter
            Method getter = findGetter(message, fieldName);

            if (getter != null) {
                res = new Pair<Object, Object>(message, getter.invoke(message));
            } else {
                // try if the field is not repeated
                Object result = message.getClass().getMethod("getCustomField", String.class).invoke(message, fieldName);

                // if is not a repeated tag
                if (result != null) {
                    res = new Pair<Object, Object>(message, result);
                } else {
                    // look for sub-structure
                    Object newMessage = null;

                    Method[] methods = message.getClass().getMethods();
                    for (int i = 0; i < methods.length && res == null; i++) {
                        if (methods[i].getName().startsWith("get")) {
                            // Every public getter is called, including getClass, so the search can
                            // reach objects outside the message tree; any exception inside aborts
                            // the whole lookup with null.
                            newMessage = methods[i].invoke(message);
                            res = retrieveFieldFromMessage(newMessage, fieldName);
                        }
                    }
                }
            }
        } catch (Exception ex) {
            // A failed lookup counts as "field not found", so the message is left unchanged.
            res = null;
        }

        return res;
    }

    /**
     * Update field value with dynamic value It's value will be modify with a
     * dynamic prefixed counter value
     * 
     * @param message
     *            Object message include field
     * @param fieldName
     *            Name of field
     * @param fieldClass
     *            Class of field
     * @param newValue
     *            Set new field value as prefix + global count id
     */
    private void setFieldValue(Object message, String fieldName, Class<?> fieldClass, String newValue) {
        try {
            Method methodSetter = findSetter(message, fieldName);
            if (methodSetter == null) {
                // try if the field is not repeated
                message.getClass().getMethod("forceCustomField", String.class, Object.class).invoke(message, fieldName,
                        newValue);
            } else {
                // get the parameter type
                Class<?> param = methodSetter.getParameterTypes()[0];

                Object value = null;

                // The replacement string is turned into the setter's parameter type: enum by name,
                // field by its create<SimpleName> factory, date, user, otherwise the raw string.
                if (EnumField.class.isAssignableFrom(param)) {
                    // field is an enum. create the enum
                    Method creator = param.getMethod("getUniqueInstanceByName", String.class);

                    value = creator.invoke(null, newValue);
                } else if (AbstractField.class.isAssignableFrom(param)) {
                    // create the field using dedicated factory
                    Method creator = param.getMethod("create" + param.getSimpleName(), String.class);

                    value = creator.invoke(null, newValue);
                } else if (AbsoluteDate.class.isAssignableFrom(param)) {
                    // check if it is full date
                    if (newValue.length() > 8) {
                        value = STMessageFactory.newAbsoluteDate(DateField.createDateField(newValue), null);
                    } else {
                        value = STMessageFactory.newAbsoluteDate(null,
                                STMessageFactory.newRelativeDate(getExpireTime(newValue)));
                    }
                } else if (User.class.isAssignableFrom(param)) {
                    // for user, set type value to newValue
                    value = STMessageFactory.newUser(UserID.createUserID(newValue), newValue);
                } else {
                    value = newValue;
                }

                methodSetter.invoke(message, value);
            }
        } catch (Exception ex) {
            log.error("Error while obfuscating " + fieldName, ex);
        }
    }

    /**
     * Retrieve the field string value from current message
     * 
     * @param fieldValue
     *            Object including the string value (if the field is a User
     *            the user id is the value)
     * 
     * @return String field value
     */
    private String getFieldValue(Object fieldValue) {
        String value = null;

        // For a User, the user id is the value that gets mapped, so the same id gives the same
        // replacement wherever it appears.
        if (User.class.isAssignableFrom(fieldValue.getClass())) {
            User user = (User) fieldValue;
            value = user.getUserID().getValue();
        } else {
            value = fieldValue.toString();
        }

        return value;
    }

    /**
     * Converts an hour string to an expire duration from 00am
     * 
     * @param value
     * @return duration in ms
     */
    private int getExpireTime(String value) {
        Calendar cal = Calendar.getInstance();
        // Parsing "HH:mm:ss" yields UTC millis from the epoch in the local zone; adding the raw
        // offset gives milliseconds since local midnight, e.g. "01:00:00" gives 3600000. Daylight
        // saving is not part of the raw offset.
        int tz = cal.getTimeZone().getRawOffset();

        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");

        try {
            Long time = new Long(sdf.parse(value).getTime() + tz);
            return time.intValue();
        } catch (ParseException ex) {
            // An unparsable time gives 0, that is, midnight.
            return 0;
        }
    }

    /**
     * find a method Getter based on field name from a message
     * 
     * @param msg
     * @param field
     * @return the getter or null if not found
     */
    private Method findGetter(Object msg, String field) {
        for (Method meth : msg.getClass().getMethods()) {
            // The first public method with a matching name is returned, whatever its parameters,
            // so overloads are chosen by the order getMethods returns them.
            if (meth.getName().equals("get" + firstCharUpperCase(field))) {
                return meth;
            }
        }

        return null;
    }

    /**
     * find a method Setter based on field name from a message
     * 
     * @param msg
     * @param field
     * @return the setter or null if not found
     */
    private Method findSetter(Object msg, String field) {
        for (Method meth : msg.getClass().getMethods()) {
            if (meth.getName().equals("set" + firstCharUpperCase(field))) {
                return meth;
            }
        }

        return null;
    }

    public static void main(String[] args) {
        String argXmlFile = null;
        String argPath = null;
        String argOutputPath = null;

        if (args.length == 0) {
            log.error("Usage : xml_config_file [store_path] [output_path]");
            // Exits with status 0 even on a usage error.
            System.exit(0);
        }

        argXmlFile = args[0];

        // Spring initialization
        // create and configure beans
        ApplicationContext applicationContext = new ClassPathXmlApplicationContext(argXmlFile);
        StampFileObfuscator obfuscator = applicationContext.getBean(StampFileObfuscator.class);

        if (args.length >= 2) {
            argPath = args[1];
            obfuscator.setPath(argPath);
        } else {
            // use the path defined in spring config
            argPath = obfuscator.getPath();

            // both way (spring/args) path could be null
            // so don't continue without a path
            if (argPath == null) {
                log.error("Store Path is mandatory, so set path property to bean or to argument");
                System.exit(0);
            }
        }

        // init output path
        if (args.length > 2) {
            argOutputPath = args[2];
            obfuscator.setOutputDir(argOutputPath);
        }

        if (argOutputPath == null) {
            // use the path defined in spring config
            argOutputPath = obfuscator.getOutputDir();
        }

        if (log.isInfoEnabled()) {
            log.info("Xml configuration file : " + new File(argXmlFile).getAbsolutePath());
            log.info("Store path : " + new File(argPath).getAbsolutePath());

            if (argOutputPath != null) {
                log.info("Output path : " + new File(argOutputPath).getAbsolutePath());
            } else {
                log.info("No output path, so used default : " + new File(argPath).getAbsolutePath()
                        + System.getProperty("file.separator") + DEFAULT_OUTPUT_DIR);
            }

        }

        // Register custom dynamic field codec if one is defined
        DynamicFieldCodec dynamicFieldCodec = applicationContext.getBeanNamesForType(DynamicFieldCodec.class).length == 0
                ? null : applicationContext.getBean(DynamicFieldCodec.class);
        if (dynamicFieldCodec != null) {
            if (log.isDebugEnabled()) {
                log.debug("DynamicFieldCodec found : " + dynamicFieldCodec.getClass().getName());
            }
            STMessageFactory.registerDynamicFieldCodec(dynamicFieldCodec);
        }

        obfuscator.obfuscate();
    }

    /**
     * create the codec for transactionData
     * 
     * @return STAMPMessageCodec instance
     */
    private STAMPMessageCodec createCodec() {
        FastBinaryCodecFactory codecFactory = new FastBinaryCodecFactory(new ObjectFactorySTImplementation());
        STMessageBusinessContentFactory businessContentFactory = new STMessageBusinessContentFactory(codecFactory);
        STAMPMessageCodec codec = new STAMPMessageCodec();
        codec.setBusinessContentFactory(businessContentFactory);
        return codec;
    }

    /**
     * @param path
     *            The path to set.
     */
    @ManagedAttribute
    public void setPath(String path) {
        this.path = path;
    }

    /**
     * @return Returns the path.
     */
    @ManagedAttribute
    public String getPath() {
        return path;
    }

    /**
     * @param outputDirName
     *            The output Dir Name to set.
     */
    @ManagedAttribute
    public void setOutputDir(String outputDirName) {
        this.outputDirName = outputDirName;
    }

    /**
     * @return Returns the output Dir Name
     */
    @ManagedAttribute
    public String getOutputDir() {
        return this.outputDirName;
    }

    /**
     * @param fields
     *            The fields to set.
     */
    @ManagedAttribute
    public void setFields(List<String> fields) {
        this.fields = fields;
    }

    /**
     * @return Returns the fields.
     */
    @ManagedAttribute
    public List<String> getFields() {
        return fields;
    }

    /**
     * @param prefix
     *            The prefix of value to set.
     */
    @ManagedAttribute
    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    /**
     * @return Returns the prefix value.
     */
    @ManagedAttribute
    public String getPrefix() {
        return prefix;
    }

    /**
     * Get the list replaced value
     * 
     * @return map of original value to replacement value
     */
    @ManagedAttribute
    public Map<String, String> getReplacedValues() {
        return replacedValues;
    }
}
