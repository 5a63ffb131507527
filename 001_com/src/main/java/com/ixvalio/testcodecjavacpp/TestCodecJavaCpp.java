/*
 * Round-trips values and messages between the Java byte codec in ByteProtocolUtil and a native
 * library, to check that both sides agree on the encoding. Each test builds an object, encodes it
 * into writeBuff, stores it in objEncodedInJAVA and passes the bytes to codecAndCompare. That
 * method records the Java size, calls a native method and then runs compareobjects against
 * objDecodedByJAVA. objDecodedByJAVA is assigned only in the public methods onEncode and
 * retrieveObject, which no other method in this class calls. The system property "xml" or
 * setForceXmlToTest switches to XML mode, and several cases that carry lists, groups or byte
 * arrays are then skipped.
 */
package com.ixvalio.testcodecjavacpp;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.StructureInterface;
import com.ixvalio.messages.codecs.ByteProtocolUtil;
import com.ixvalio.messages.codecs.DynamicFieldCodec;
import com.ixvalio.messages.fields.Basis;
import com.ixvalio.messages.fields.BusinessDayConvention;
import com.ixvalio.messages.fields.ByteArrayField;
import com.ixvalio.messages.fields.ClientOrderID;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.EndPointType;
import com.ixvalio.messages.fields.Login;
import com.ixvalio.messages.fields.LogonRequestID;
import com.ixvalio.messages.fields.MarketDepth;
import com.ixvalio.messages.fields.MatchingCriterion;
import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.fields.Password;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.STCurrency;
import com.ixvalio.messages.fields.SecurityClassID;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.TradingCondition;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.CustomMessage;
import com.ixvalio.messages.structures.DateCollection;
import com.ixvalio.messages.structures.Distrib;
import com.ixvalio.messages.structures.DistribEndPoint;
import com.ixvalio.messages.structures.ExecutionReport;
import com.ixvalio.messages.structures.LiquidityProvider;
import com.ixvalio.messages.structures.Logon;
import com.ixvalio.messages.structures.MarketDataEntry;
import com.ixvalio.messages.structures.MarketDataRequest;
import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.NewOrderSingle;
import com.ixvalio.messages.structures.Order;
import com.ixvalio.messages.structures.OrderCancelReplaceRequest;
import com.ixvalio.messages.structures.OrderCancelRequest;
import com.ixvalio.messages.structures.QuoteRequest;
import com.ixvalio.messages.structures.RelativeDate;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.st.common.data.ScaledDecimal;
import com.ixvalio.util.ByteBuffer;
import com.ixvalio.util.ByteUtil;
import com.ixvalio.util.DateUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import junit.framework.TestCase;

/**
 * As a JUnit 3 TestCase, each public no-argument method whose name starts with test is run as a
 * test, with setUp called before it. runAll and runSendAndReceiveNos do not match that pattern and
 * are only run when called directly, as main does.
 */
public class TestCodecJavaCpp extends TestCase {

	// true if the test runs in XML mode
	private boolean isXmlToTest = false;                 

	//
	// Get the size of the buffer that was encoded in JAVA
	//
	private int sizeBufferSentByJAVA = 0;

	//
	// Get the size of the buffer that was encoded in C++
	//
	private int sizeBufferSentByCpp = 0;


    /**
     * Encoding target shared by the tests. encode appends to it, so a test that sends several
     * objects clears it between sends. setUp replaces it before each test method.
     */
    private ByteBuffer writeBuff = ByteBuffer.allocateAuto();



    //
    // Object that were encoded in JAVA is kept in memory
    //
    private Object objEncodedInJAVA = null;                   

    /**
     * XML text built by codecAndCompare in XML mode and passed to the native side with the bytes.
     * compareobjects uses it as the reference value. When it is null, compareobjects takes the
     * binary branch instead.
     */
    private String xmlString = "";                                                                              

    //
    // Object that has been encoded/decoded successfully under C++ and then under JAVA
    //
    private Object objDecodedByJAVA = null;                   

    /**
     * Reads the "xml" system property, so XML mode can be chosen when launching the JVM, for
     * example with -Dxml=TRUE since the match ignores case. Any other value, or no property,
     * leaves binary mode.
     */
    public TestCodecJavaCpp(){
        String xml = System.getProperty("xml");
        if(xml != null && xml.equalsIgnoreCase("true")){                             
            this.isXmlToTest = true;                                      
        }
    }

    //
    // The JUnit is created from the JAVA side - we need to force the codec mode from there
    //
    public void setForceXmlToTest(){

        // Only switches XML mode on; no method in this class turns it off again.
        this.isXmlToTest = true;

    }

	
    /**
     * JUnit runs this before each test method. A fresh buffer and zeroed sizes stop bytes and
     * lengths of one test from reaching the next. objEncodedInJAVA, objDecodedByJAVA and xmlString
     * are left as they are.
     */
    @Override
    protected void setUp() throws Exception {

        this.writeBuff = ByteBuffer.allocateAuto();
        this.sizeBufferSentByJAVA = 0;
        this.sizeBufferSentByCpp = 0;

    }
    
    /**
     * Prints the length, then every byte as an unsigned decimal separated by spaces, so that both
     * sides' dumps can be compared by eye.
     */
    private void traceBuffer(byte[] buff)
    {
        System.out.println("Buffer size=" + buff.length + ":");

        for (int i = 0; i <  buff.length; i++) {
            int bb = buff[i];

            // Java bytes are signed, and adding 256 to a negative one gives its unsigned value: -1
            // becomes 255 and -128 becomes 128.
            if(bb < 0){
                bb = 256 + bb;
            }

            System.out.print(String.format("%d ", bb));
        }
        System.out.println();
    }

    private byte[] bytesFromByteBuffer(ByteBuffer buff){

        return buff.asByteArray();
    }

    //
    // Create a NOS without a CF
    //

    private NewOrderSingle createNewOrderSingleWithoutCustomField(){

        // Builds an order on security ABN with class ID 1, client order ID, quantity, price and
        // sender/target routing, but with no custom fields. The cancel, replace and execution
        // report tests take only its SecurityDefinition.
        SecurityDefinition sd = STMessageFactory.newSecurityDefinition(SecurityID.createSecurityID("ABN"));
        sd.setMatchingCriterion(MatchingCriterion.PRICE());
        sd.setSecurityClassID(SecurityClassID.createSecurityClassID("1"));
        sd.setSecurityClassName("Deposit");

        NewOrderSingle newOS = STMessageFactory.newNewOrderSingle(sd);

        newOS.setClOrdID(ClientOrderID.createClientOrderID("12345679"));
        newOS.setOrderQty(Quantity.createQuantity("12346.65"));
        newOS.setPrice(Price.createPrice("125.68"));
        MessageRouting mr = STMessageFactory.newMessageRouting();
        mr.setSenderSubID(UserID.createUserID("SENDER_ID"));
        mr.setTargetSubID(UserID.createUserID("TARGET_ID"));
        newOS.setMessageRouting(mr);

        return newOS;
    }


    /**
     * Builds the same base order as createNewOrderSingleWithoutCustomField, plus a symbol and
     * custom fields of many value types on the SecurityDefinition. In binary mode it also adds a
     * trading-condition group and list-valued custom fields. Several tests start from this order
     * and then change it.
     */
    private NewOrderSingle createNewOrderSingle(){

        SecurityDefinition sd = STMessageFactory.newSecurityDefinition(SecurityID.createSecurityID("ABN"));
        sd.setMatchingCriterion(MatchingCriterion.PRICE());
        sd.setSecurityClassID(SecurityClassID.createSecurityClassID("1"));
        sd.setSecurityClassName("Deposit");

        //
        // Add some CF at the SD levels
        //

        sd.forceCustomField("MoodyRatings", "AAA");
        // The custom values cover a ScaledDecimal, enum-like fields, a Boolean, a null value under
        // key "NULL", a string and a nested RelativeDate, so one message checks that many value
        // types survive the round trip.
        sd.forceCustomField("IssueAmount", ScaledDecimal.createScaledDecimal(550000000L, (byte)8));
        sd.forceCustomField("Basis", Basis.ACT_360());
        sd.forceCustomField("Currency", STCurrency.EUR());
        sd.forceCustomField("Discounting", true);
        sd.forceCustomField("NULL", null);
        sd.forceCustomField("Tenor", "O/N");
        sd.forceCustomField("ValueDate", STMessageFactory.newRelativeDate(0,0,0, BusinessDayConvention.FOLLOWING()));

        sd.setSymbol("DEPOSIT EUR O/N");
        
        NewOrderSingle newOS = STMessageFactory.newNewOrderSingle(sd);

        newOS.setClOrdID(ClientOrderID.createClientOrderID("12345679"));
        newOS.setOrderQty(Quantity.createQuantity("12346.65"));
        newOS.setPrice(Price.createPrice("125.68"));
        MessageRouting mr = STMessageFactory.newMessageRouting();
        mr.setSenderSubID(UserID.createUserID("SENDER_ID"));
        mr.setTargetSubID(UserID.createUserID("TARGET_ID"));
        newOS.setMessageRouting(mr);

        //
        // Add a group
        //

        if(isXmlToTest == false){

            // Binary mode only. The same three-element list is both the trading-condition group
            // and custom field KEY_1, KEY_2 holds three strings, and KEY_3 holds an empty list, so
            // the empty-collection case is encoded as well.
            List<TradingCondition> array_tradCond = new ArrayList<TradingCondition>();
            array_tradCond.add(TradingCondition.createTradingCondition("1"));
            array_tradCond.add(TradingCondition.createTradingCondition("2"));
            array_tradCond.add(TradingCondition.createTradingCondition("3"));
            newOS.setTradingConditions(array_tradCond);
            newOS.forceCustomField("KEY_1", array_tradCond);

            List<String> array_string = new ArrayList<String>();
            array_string.add("S1");
            array_string.add("S2");
            array_string.add("S3");
            newOS.forceCustomField("KEY_2", array_string);

            List<String> array_empty = new ArrayList<String>();
            newOS.forceCustomField("KEY_3", array_empty);
            

        }

        return newOS;
    }
    
    /**
     * Takes a buffer produced outside this class, prints it, and decodes it into objDecodedByJAVA,
     * which compareobjects later checks against objEncodedInJAVA.
     */
    public void onEncode(byte[] bufferCoded){
        
        System.out.println("Buffer received by JAVA side:");

        // The size stored here is what compareobjects checks against sizeBufferSentByJAVA for
        // non-date values.
        this.sizeBufferSentByCpp = bufferCoded.length;

        this.traceBuffer(bufferCoded);

        System.out.println();

        // Wraps the whole array from offset 0, so the buffer must hold exactly one encoded object
        // for the comparison to be meaningful.
        this.objDecodedByJAVA = ByteProtocolUtil.decode(ByteBuffer.wrap(bufferCoded,0, bufferCoded.length));

    }
    
    /**
     * Decodes the same way as onEncode but does not print or update sizeBufferSentByCpp. After a
     * call to this method alone, the size check in compareobjects sees whatever value that field
     * already held.
     */
    public void retrieveObject(byte[] bufferCoded){
        objDecodedByJAVA = ByteProtocolUtil.decode(ByteBuffer.wrap(bufferCoded,0, bufferCoded.length));
    }

    /**
     * Runs the assertions for one exchange. In XML mode both XML texts are parsed and compared as
     * message elements. In binary mode the reference and decoded objects are compared directly.
     * For structures, the custom-field collections are also compared.
     */
    private void compareobjects() throws MarshallingException {

        // This branch needs a non-null xmlString. objDecodedByJAVA must then hold a String, or the
        // cast below throws and codecAndCompare reports a failure.
        if(isXmlToTest == true && xmlString != null){

            objEncodedInJAVA = new String(xmlString);

            System.out.println(objEncodedInJAVA);

            System.out.println(objDecodedByJAVA);

            MessageElement mesElt_objEncodedInJAVA = STMessageFactory.unmarshallElement(xmlString);
            MessageElement mesElt_objDecodedByJAVA = STMessageFactory.unmarshallElement(((String)objDecodedByJAVA));

            // Comparing the unmarshalled elements, not the raw strings, makes the check depend on
            // element equality rather than on the exact XML text.
            assertEquals(mesElt_objEncodedInJAVA, mesElt_objDecodedByJAVA);

            if(mesElt_objEncodedInJAVA instanceof StructureInterface){

                StructureInterface msgEltObjEncodedInJAVA = (StructureInterface)mesElt_objEncodedInJAVA;
                StructureInterface msgEltjDecodedByJAVA = (StructureInterface)mesElt_objDecodedByJAVA;

                assertTrue(msgEltObjEncodedInJAVA.getCustomFields().equals(msgEltjDecodedByJAVA.getCustomFields()));
            }
        }
        else if(this.objDecodedByJAVA != null && this.objEncodedInJAVA != null){

            System.out.println("We compare the objects");

            // A DateField is checked by its long value and by the FIX string of that value. Buffer
            // sizes are not compared in this branch.
            if(objDecodedByJAVA instanceof DateField){

                DateField date_objEncodedInJAVA = (DateField)objEncodedInJAVA;
                DateField date_objDecodedByJAVA = (DateField)objDecodedByJAVA;

                System.out.println(date_objEncodedInJAVA.getValueAsLong());
                System.out.println(date_objDecodedByJAVA.getValueAsLong());

                assertEquals(date_objEncodedInJAVA.getValueAsLong(), date_objDecodedByJAVA.getValueAsLong());
                assertEquals(DateUtil.toFixString(date_objEncodedInJAVA.getValueAsLong()), DateUtil.toFixString(date_objDecodedByJAVA.getValueAsLong()));
            }
            else{
                System.out.println(objEncodedInJAVA);
                System.out.println(objDecodedByJAVA);

                assertEquals(objEncodedInJAVA, objDecodedByJAVA);

                // The byte counts must match exactly: if Java encoded 40 bytes, the buffer handed
                // back through onEncode must also be 40 bytes long.
                assertEquals(sizeBufferSentByJAVA,sizeBufferSentByCpp);
            }

            if(objEncodedInJAVA instanceof StructureInterface){

                StructureInterface msgEltObjEncodedInJAVA = (StructureInterface)objEncodedInJAVA;
                StructureInterface msgEltjDecodedByJAVA = (StructureInterface)objDecodedByJAVA;

                assertTrue(msgEltObjEncodedInJAVA.getCustomFields().equals(msgEltjDecodedByJAVA.getCustomFields()));

            }
        }

    }       
    private Object String(String text){return null;}

    /**
     * Drives one exchange for the object already stored in objEncodedInJAVA. It records and prints
     * the Java bytes, calls the native method for the current mode, then runs compareobjects.
     */
    private void codecAndCompare(byte[] bufferToSend){
        try{
            System.out.println("Buffer sent by JAVA side:");


            // Recorded before the native call, because compareobjects compares it with the size
            // captured in onEncode.
            this.sizeBufferSentByJAVA = bufferToSend.length;

            this.traceBuffer(bufferToSend);

            System.out.println();

            if(isXmlToTest == true){

                // Only a MessageElement can be marshalled to XML. For plain values such as String
                // or Integer, xmlString becomes null and no native call is made. compareobjects
                // then falls through to the binary branch with whatever objDecodedByJAVA holds.
                if(objEncodedInJAVA instanceof MessageElement){
                    xmlString = STMessageFactory.marshallElement((MessageElement)objEncodedInJAVA, true);
                    this.decodeEncodeXml(bufferToSend, xmlString);
                }
                else{
                    xmlString = null;
                }

            }
            else{
                this.decodeEncode(bufferToSend);
            }

            compareobjects();
        }catch(Throwable t){
        	t.printStackTrace();
            fail(t.getMessage());
        }
    }

	/**
	 * Fixed values shared by testQuantity, testPrice and the market data tests, so the same
	 * quantity and price appear in several messages.
	 */
	private final Quantity quantity = Quantity.createQuantity("0.45");
	private final Price price = Price.createPrice("100");


    /* Load the DLL  */	
    static{

        System.out.println("java.library.path="+ System.getProperty("java.library.path"));
        System.out.println("PATH="+System.getenv("PATH"));

        // The property 64Bits=true picks the library name with the 64 suffix, and any other value
        // picks the plain name. System.loadLibrary maps the name to the platform file name and
        // searches java.library.path. A missing library raises UnsatisfiedLinkError, which makes
        // class initialization fail and with it every test.
        String dll_64bits = System.getProperty("64Bits");
        if(dll_64bits != null && (dll_64bits.equalsIgnoreCase("true"))){
            System.loadLibrary("testCodecJavaCpp64");
            System.err.println("DLL 64 bits loaded");
        }
        else{
            System.loadLibrary("testCodecJavaCpp");
            System.err.println("DLL 32 bits loaded");
        }
        
    }

    /**
     * Sends one FIX-formatted date string per calendar day as a plain String. In binary mode the
     * Strings are compared with equals, and the buffer sizes must also match.
     */
    public void testString(){
        
    	// Calendar.getInstance keeps the current time of day, so only the year, month and day are
    	// fixed here. end is created slightly later, so the last day is still before it.
    	Calendar loop = Calendar.getInstance();
    	loop.set(Calendar.YEAR, 1970);
    	loop.set(Calendar.MONTH,Calendar.JANUARY);
    	loop.set(Calendar.DAY_OF_MONTH, 1);
    	
    	Calendar end = Calendar.getInstance();
    	end.set(Calendar.YEAR, 2050);
    	end.set(Calendar.MONTH,Calendar.DECEMBER);
    	end.set(Calendar.DAY_OF_MONTH, 31);
    	boolean first = true;
    	System.out.println("testing from "+loop.getTime()+" to "+end.getTime());
    	
    	while(loop.before(end)){
    		// The first flag sends 1 January 1970 itself before the calendar moves. Each later
    		// pass advances one day before sending.
    		if(!first){
    			loop.add(Calendar.DAY_OF_MONTH, 1);
    		}else{
    			first = false;
    		}
	    	String val = DateUtil.toFixString(loop.getTimeInMillis());
	        this.encode(val, this.writeBuff);
	        System.out.print("Send a String");
	        this.objEncodedInJAVA = val;
	        this.codecAndCompare(bytesFromByteBuffer(writeBuff));
			// Cleared after every send, so the next day's bytes do not follow the previous ones in
			// the buffer.
			this.writeBuff.clear();
    	}
    }


    public void testInt(){
        // The int is autoboxed to Integer both for encode and for objEncodedInJAVA, so
        // compareobjects checks Integer equality.
        int val = 2;
        this.encode(val, this.writeBuff);
        System.out.print("Send an int");
        this.objEncodedInJAVA = val;
        this.codecAndCompare(bytesFromByteBuffer(writeBuff));
    }

    public void testBool(){
        // Autoboxed to Boolean, so the false value is compared with Boolean.equals after the round
        // trip.
        boolean bool = false;
        this.encode(bool, this.writeBuff);
        System.out.print("Send a Bool");
        this.objEncodedInJAVA = bool;
        this.codecAndCompare(bytesFromByteBuffer(writeBuff));
    }

	public void testQuantity(){
        this.encode(quantity, this.writeBuff);
        System.out.print("Send a Quantity");
        this.objEncodedInJAVA = quantity;
        this.codecAndCompare(bytesFromByteBuffer(writeBuff));
    }
    
	public void testPrice(){
        this.encode(price, this.writeBuff);
        System.out.print("Send a Price");
        this.objEncodedInJAVA = price;
        this.codecAndCompare(bytesFromByteBuffer(writeBuff));
    }

    public void testEndpointType(){
        // A single constant of the end-point type checks that enum-like field values cross the
        // codec.
        EndPointType ept = EndPointType.DISMISSED();

        this.encode(ept, this.writeBuff);
        System.out.print("Send a EndPointType");
        this.objEncodedInJAVA = ept;
        this.codecAndCompare(bytesFromByteBuffer(writeBuff));
    }

    public void testByteArrayField(){

        //
		// Skipped in XML mode
		//
		if(this.isXmlToTest == false){

            //
            // Create an empty Array
            //

            ByteArrayField byteArrayFieldEmpty = ByteArrayField.createByteArrayField(com.ixvalio.util.ByteBuffer.wrap(new byte[0]));
            // A zero-length payload checks the empty case before the non-empty one.
            this.encode(byteArrayFieldEmpty, this.writeBuff);
            System.out.print("Send a ByteArrayField with an empty array");
            this.objEncodedInJAVA = byteArrayFieldEmpty;
            this.codecAndCompare(bytesFromByteBuffer(writeBuff));
            this.writeBuff.clear();


            //
            // Create a 10-byte array starting with the values -1, 0, 1
            //

            byte[] tab = new byte[10];

            // i runs -1, 0, 1 while j runs 0, 1, 2, so tab holds -1, 0, 1 followed by seven zeros.
            // The -1 puts a byte with the sign bit set on the wire.
            for(byte i = -1, j = 0; i<2; i++, j++){
                tab[j] = i;
            }

            ByteArrayField byteArrayField = ByteArrayField.createByteArrayField(com.ixvalio.util.ByteBuffer.wrap(tab));
            this.encode(byteArrayField, this.writeBuff);
            System.out.print("Send a ByteArrayField with a full array");
            this.objEncodedInJAVA = byteArrayField;
            this.codecAndCompare(bytesFromByteBuffer(writeBuff));

        }
    }

    public void testScaledDecimal(){
        // Six ScaledDecimal cases are sent one after another, with the buffer cleared between
        // each: (10, 0), (550000000, 8), (550000000, 0), (-1, 4), (0, 0) and (-5, 1). They cover a
        // zero value, negative values and the same first argument with two different scales.
        ScaledDecimal scl = ScaledDecimal.createScaledDecimal(10L, (byte)0);

        this.encode(scl, this.writeBuff);
        System.out.print("Send a ScaledDecimal");
        this.objEncodedInJAVA = scl;
        this.codecAndCompare(bytesFromByteBuffer(writeBuff));
        this.writeBuff.clear();

        ScaledDecimal scale = ScaledDecimal.createScaledDecimal(550000000L, (byte)8);

        this.encode(scale, this.writeBuff);
        System.out.print("Send a ScaledDecimal");
        this.objEncodedInJAVA = scale;
        this.codecAndCompare(bytesFromByteBuffer(writeBuff));
        this.writeBuff.clear();

        ScaledDecimal scale2 = ScaledDecimal.createScaledDecimal(550000000L, (byte)0);

        this.encode(scale2, this.writeBuff);
        System.out.print("Send a ScaledDecimal");
        this.objEncodedInJAVA = scale2;
        this.codecAndCompare(bytesFromByteBuffer(writeBuff));
        this.writeBuff.clear();

        ScaledDecimal scale3 = ScaledDecimal.createScaledDecimal(-1L, (byte)4);

        this.encode(scale3, this.writeBuff);
        System.out.print("Send a ScaledDecimal");
        this.objEncodedInJAVA = scale3;
        this.codecAndCompare(bytesFromByteBuffer(writeBuff));
        this.writeBuff.clear();

        ScaledDecimal scale4 = ScaledDecimal.createScaledDecimal(0L, (byte)0);

        this.encode(scale4, this.writeBuff);
        System.out.print("Send a ScaledDecimal");
        this.objEncodedInJAVA = scale4;
        this.codecAndCompare(bytesFromByteBuffer(writeBuff));
        this.writeBuff.clear();

        ScaledDecimal scale5 = ScaledDecimal.createScaledDecimal(-5L, (byte)1);

        this.encode(scale5, this.writeBuff);
        System.out.print("Send a ScaledDecimal");
        this.objEncodedInJAVA = scale5;
        this.codecAndCompare(bytesFromByteBuffer(writeBuff));

    }

    public void testClientOrderID(){
        // A short identifier string checks that a string-backed field keeps its value and its
        // encoded length.
        ClientOrderID clID = ClientOrderID.createClientOrderID("clid");
        this.encode(clID, this.writeBuff);
        System.out.print("Send a ClientOrderID");
        this.objEncodedInJAVA = clID;
        this.codecAndCompare(bytesFromByteBuffer(writeBuff));
    }

	public void testMarketDataEntry(){
		// Built from the shared quantity and price. The print of isSetIsIndicative shows the flag
		// state on the Java side before the exchange.
		MarketDataEntry mdentry = STMessageFactory.newMarketDataEntry(quantity, price, true);
        System.out.println(mdentry);
		this.encode(mdentry, this.writeBuff);
		System.out.print("Send a MarketDataEntry");
		this.objEncodedInJAVA = mdentry;
        System.out.print(mdentry.isSetIsIndicative());
		this.codecAndCompare(bytesFromByteBuffer(writeBuff));
    }
	
	public void testQuoteRequest(){

        // A QuoteRequest carrying only a security ID checks a message with most fields unset.
        SecurityDefinition secu = STMessageFactory.newSecurityDefinition(SecurityID.createSecurityID("ABN"));
		QuoteRequest quote = STMessageFactory.newQuoteRequest(secu);
    	this.encode(quote, this.writeBuff);
    	System.out.print("Send a QuoteRequest");
    	this.objEncodedInJAVA = quote;
        this.codecAndCompare(bytesFromByteBuffer(writeBuff));
    }

	public void testOneCustomField(){
		// A single string custom field on an otherwise bare order. It runs in both modes, so
		// custom fields are checked through XML as well.
		SecurityDefinition sd = STMessageFactory.newSecurityDefinition(SecurityID.createSecurityID("ABN"));
        NewOrderSingle newOS = STMessageFactory.newNewOrderSingle(sd);
		newOS.forceCustomField("KEY", "VALUE");

        this.encode(newOS, this.writeBuff);
        System.out.println("Send a NOS with a custom field");
        this.objEncodedInJAVA = newOS;
        this.codecAndCompare(bytesFromByteBuffer(writeBuff));
    }
	
	public void testArrayOneCustomField(){
        //
		// Skipped in XML mode
		//
		if(this.isXmlToTest == false){
            // A list custom field with exactly one element, checked apart from the multi-element
            // case below. This runs in binary mode only.
            SecurityDefinition sd = STMessageFactory.newSecurityDefinition(SecurityID.createSecurityID("ABN"));
            NewOrderSingle newOS = STMessageFactory.newNewOrderSingle(sd);
            List<String> array_string = new ArrayList<String>();
            array_string.add("S1");
            newOS.forceCustomField("KEY", array_string);

            this.encode(newOS, this.writeBuff);
            System.out.println("Send a NOS with an custom field array with one element");
            this.objEncodedInJAVA = newOS;
            this.codecAndCompare(bytesFromByteBuffer(writeBuff));
        }
    }
	
	public void testArraySeveralCustomField(){
        //
		// Skipped in XML mode
		//
		if(this.isXmlToTest == false){
            // The same list shape with three elements, in binary mode only.
            SecurityDefinition sd = STMessageFactory.newSecurityDefinition(SecurityID.createSecurityID("ABN"));
            NewOrderSingle newOS = STMessageFactory.newNewOrderSingle(sd);
            List<String> array_string = new ArrayList<String>();
            array_string.add("S1");
            array_string.add("S2");
            array_string.add("S3");
            newOS.forceCustomField("KEY", array_string);

            this.encode(newOS, this.writeBuff);
            System.out.print("Send a NOS with an custom field array with several elements");
            this.objEncodedInJAVA = newOS;
            this.codecAndCompare(bytesFromByteBuffer(writeBuff));
        }
    }

	public void testMiscellaneousCustomField(){
		// In binary mode, lists of three, zero and one element sit next to a single string. In XML
		// mode only the string KEY_4 is sent.
		SecurityDefinition sd = STMessageFactory.newSecurityDefinition(SecurityID.createSecurityID("ABN"));
        NewOrderSingle newOS = STMessageFactory.newNewOrderSingle(sd);

        if(isXmlToTest == false){

            List<String> array_string = new ArrayList<String>();
            array_string.add("S1");
            array_string.add("S2");
            array_string.add("S3");
            newOS.forceCustomField("KEY_1", array_string);

            List<String> array2_string = new ArrayList<String>();
            newOS.forceCustomField("KEY_2", array2_string);

            List<String> array3_string = new ArrayList<String>();
            array3_string.add("S1");
            newOS.forceCustomField("KEY_3", array3_string);

        }

        newOS.forceCustomField("KEY_4", "SINGLE ELT");

	    this.encode(newOS, this.writeBuff);
	    System.out.print("Send a NOS with miscellaneous custom fieldd");
	    this.objEncodedInJAVA = newOS;
	    this.codecAndCompare(bytesFromByteBuffer(writeBuff));
    }

    public void testSecurityDefinition(){
        // The custom field value is itself a SecurityDefinition, so a structure nested inside a
        // custom field must round-trip and compare equal.
        SecurityDefinition sd = STMessageFactory.newSecurityDefinition(SecurityID.createSecurityID("ABN"));
        List<String> l = new ArrayList<String>();
        l.add("ELEMENT");
        sd.forceCustomField("Key_1", STMessageFactory.newSecurityDefinition(SecurityID.createSecurityID("ABN")));


        this.encode(sd, this.writeBuff);
        System.out.print("Send a SecurityDefinition");
        this.objEncodedInJAVA = sd;
        this.codecAndCompare(bytesFromByteBuffer(writeBuff));
    }

    public void testOrderCustomFieldInteger(){
        // String and autoboxed Integer values sit side by side, so the codec must keep each
        // value's type, not just its text.
        Order sd = STMessageFactory.newOrder(OrderID.createOrderID("id"));
        sd.forceCustomField("key1", "A");
        sd.forceCustomField("key2", "B");
        sd.forceCustomField("key3", 1);
        sd.forceCustomField("key4", 2);

        this.encode(sd, this.writeBuff);
        System.out.print("Send a Order with some custom fields integer");
        this.objEncodedInJAVA = sd;
        this.codecAndCompare(bytesFromByteBuffer(writeBuff));
    }

    
    public void testRelativeDate(){

        // The same relative date that createNewOrderSingle stores as ValueDate, sent here as a
        // top-level object.
        RelativeDate relDate = STMessageFactory.newRelativeDate(0,0,0, BusinessDayConvention.FOLLOWING());
        this.encode(relDate, this.writeBuff);
        System.out.print("Send a RelativeDate");
        this.objEncodedInJAVA = relDate;
        this.codecAndCompare(bytesFromByteBuffer(writeBuff));
    }

    public void testNewOrderSingleWithTradingConditionOnly(){

        // An order whose only content beyond its security is a trading-condition group of one.
        SecurityDefinition sd = STMessageFactory.newSecurityDefinition(SecurityID.createSecurityID("ABN"));
        NewOrderSingle newOS = STMessageFactory.newNewOrderSingle(sd);

        List<TradingCondition> array_tradCond_empty= new ArrayList<TradingCondition>();
        array_tradCond_empty.add(TradingCondition.createTradingCondition("1"));

        newOS.setTradingConditions(array_tradCond_empty);


        this.encode(newOS, this.writeBuff);
        System.out.print("Send a testNewOrderSingle With TradingCondition Only");
        this.objEncodedInJAVA = newOS;
        this.codecAndCompare(bytesFromByteBuffer(writeBuff));
    }

    public void testNewOrderSingle(){

        // Sends up to four variants of the full order, clearing the buffer before each one. The
        // variants are the base order, one with an empty group, one with an added trading
        // condition and a string custom field, and one with a three-element group plus list custom
        // fields.
        NewOrderSingle newOS = createNewOrderSingle();
        this.encode(newOS, this.writeBuff);
        System.out.print("Send a NewOrderSingle");
        this.objEncodedInJAVA = newOS;
        this.codecAndCompare(bytesFromByteBuffer(writeBuff));
        this.writeBuff.clear();


        //
        // Create a NOS with an empty group
        //

        //
		// Skipped in XML mode
		//
		if(this.isXmlToTest == false){

            NewOrderSingle newOS_empty = createNewOrderSingle();

            List<TradingCondition> array_tradCond_empty= new ArrayList<TradingCondition>();

            // The group is replaced by an empty list, while custom field KEY_1 still holds its
            // three-element list from createNewOrderSingle.
            newOS_empty.setTradingConditions(array_tradCond_empty);


            this.encode(newOS_empty, this.writeBuff);
            System.out.print("Send a NewOrderSingle with an empty TradingCondition array");
            this.objEncodedInJAVA = newOS_empty;
            this.codecAndCompare(bytesFromByteBuffer(writeBuff));

        }


        // This clear runs in both modes because the block above, which ends without clearing, is
        // skipped in XML mode.
        this.writeBuff.clear();   
        //
        // Another with one element and a CF
        //

        NewOrderSingle newOS_2 = createNewOrderSingle();

        TradingCondition tradCond = TradingCondition.createTradingCondition("TDC_1");
        newOS_2.addTradingCondition(tradCond);

        // Adds a string custom field next to the group change, so both kinds of content are
        // checked in the same message.
        newOS_2.forceCustomField("KEY_4", new String("CUSTOM_STRING"));

        this.encode(newOS_2, this.writeBuff);
        System.out.print("Send a NewOrderSingle with one element in the TradingCondition array");
        this.objEncodedInJAVA = newOS_2;
        this.codecAndCompare(bytesFromByteBuffer(writeBuff));

        //
        //  Another with a group size of 3 items   
        //

        if(isXmlToTest == false){

            // Binary mode only. A new three-element list replaces the group and is also stored as
            // KEY_1, alongside a three-string list and an empty list.
            this.writeBuff.clear();
            NewOrderSingle newOS_3 = createNewOrderSingle();

            List<TradingCondition> array_tradCond = new ArrayList<TradingCondition>();
            array_tradCond.add(TradingCondition.createTradingCondition("1"));
            array_tradCond.add(TradingCondition.createTradingCondition("2"));
            array_tradCond.add(TradingCondition.createTradingCondition("3"));
            newOS_3.setTradingConditions(array_tradCond);
            newOS_3.forceCustomField("KEY_1", array_tradCond);

            List<String> array_string = new ArrayList<String>();
            array_string.add("S1");
            array_string.add("S2");
            array_string.add("S3");
            newOS_3.forceCustomField("KEY_2", array_string);

            List<String> array_empty = new ArrayList<String>();
            newOS_3.forceCustomField("KEY_3", array_empty);


            this.encode(newOS_3, this.writeBuff);
            System.out.print("Send a NewOrderSingle with five elements in the TradingCondition array and a custom field");
            this.objEncodedInJAVA = newOS_3;
            this.codecAndCompare(bytesFromByteBuffer(writeBuff));

        }
    }
    
    public void testNewOrderSingleScale(){
		// A Quantity and a ScaledDecimal built from decimal strings are stored as custom fields,
		// next to a real order quantity. Scaled values are therefore checked both inside custom
		// fields and in a regular field.
		SecurityDefinition sd = STMessageFactory.newSecurityDefinition(SecurityID.createSecurityID("ABN"));
        NewOrderSingle newOS = STMessageFactory.newNewOrderSingle(sd);
		
		newOS.forceCustomField("key1", Quantity.createQuantity("50.4"));
		newOS.forceCustomField("key2", ScaledDecimal.createScaledDecimal("12.65"));
		newOS.setOrderQty(Quantity.createQuantity("45.3"));

        this.encode(newOS, this.writeBuff);
        System.out.print("Send a NewOrderSingle with SCALE");
        this.objEncodedInJAVA = newOS;
        this.codecAndCompare(bytesFromByteBuffer(writeBuff));
    }


    public void testCustomMessage(){

        //
		// Skipped in XML mode
		//
		if(this.isXmlToTest == false){

            // Wraps a full order with custom fields in a CustomMessage. This runs in binary mode
            // only.
            NewOrderSingle nos = createNewOrderSingle();
            CustomMessage cm = STMessageFactory.newCustomMessage(nos);

            this.encode(cm, this.writeBuff);
            System.out.print("Send a CustomMessage");
            this.objEncodedInJAVA = cm;
            this.codecAndCompare(bytesFromByteBuffer(writeBuff));
        }
    }

    public void testOrderCancelReplaceRequest(){

        // Only the SecurityDefinition of the order is used, so the replace request carries just
        // that security.
        NewOrderSingle nos = createNewOrderSingleWithoutCustomField();

        OrderCancelReplaceRequest updateOrder = STMessageFactory.newOrderCancelReplaceRequest(nos.getSecurityDefinition());

        this.encode(updateOrder, this.writeBuff);
        System.out.print("Send an OrderCancelReplaceRequest");
        this.objEncodedInJAVA = updateOrder;
        this.codecAndCompare(bytesFromByteBuffer(writeBuff));
    }

    public void testOrderCancelRequest(){

        NewOrderSingle nos = createNewOrderSingleWithoutCustomField();

        OrderCancelRequest cancelOrder = STMessageFactory.newOrderCancelRequest(nos.getSecurityDefinition());

        this.encode(cancelOrder, this.writeBuff);
        System.out.print("Send an OrderCancelRequest");
        this.objEncodedInJAVA = cancelOrder;
        
    }

    public void testExecutionReport(){

        // Built the same way as the replace request, from the SecurityDefinition of an order
        // without custom fields.
        NewOrderSingle nos = createNewOrderSingleWithoutCustomField();

        ExecutionReport exeReport = STMessageFactory.newExecutionReport(nos.getSecurityDefinition());

        this.encode(exeReport, this.writeBuff);
        System.out.print("Send an ExecutionReport");
        this.objEncodedInJAVA = exeReport;

        this.codecAndCompare(bytesFromByteBuffer(writeBuff));
    }

    public void testCustomFieldNULL(){
        // The list's first element is null, so the codecs must encode and decode a null entry
        // inside a collection custom field.
        Order sd = STMessageFactory.newOrder(OrderID.createOrderID("id"));

        List<String> array_string = new ArrayList<String>();
        array_string.add(null);
        array_string.add("S2");
        array_string.add("S3");
        sd.forceCustomField("KEY_1", array_string);

        this.encode(sd, this.writeBuff);
	    System.out.print("Send a Order with some custom fields set to NULL");
	    this.objEncodedInJAVA = sd;
	    this.codecAndCompare(bytesFromByteBuffer(writeBuff));
    }

	public void testDateCollection(){

        //
		// Skipped in XML mode
		//
		if(this.isXmlToTest == false){

            // Two names and two identical dates are added to the collection. This runs in binary
            // mode only.
            DateCollection datCol = STMessageFactory.newDateCollection();
            datCol.addName("!!!!1");
            datCol.addName("!!!!2");
            datCol.addDate(DateField.createDateField("20110103-15:45:30.132"));
            datCol.addDate(DateField.createDateField("20110103-15:45:30.132"));
            this.encode(datCol, this.writeBuff);
            System.out.print("Send a DateCollection");
            this.objEncodedInJAVA = datCol;
            this.codecAndCompare(bytesFromByteBuffer(writeBuff));
        }
    }
	
	/**
	 * Runs the same daily loop as testString but sends DateField objects. compareobjects then
	 * compares their millisecond values and FIX strings instead of using equals and buffer sizes.
	 */
	public void testDateField(){

    	Calendar loop = Calendar.getInstance();
    	loop.set(Calendar.YEAR, 1970);
    	loop.set(Calendar.MONTH,Calendar.JANUARY);
    	loop.set(Calendar.DAY_OF_MONTH, 1);

        Calendar end = Calendar.getInstance();
    	end.set(Calendar.YEAR, 2050);
    	end.set(Calendar.MONTH,Calendar.DECEMBER);
    	end.set(Calendar.DAY_OF_MONTH, 31);
    	boolean first = true;
    	System.out.println("testing from "+loop.getTime()+" to "+end.getTime());

        while(loop.before(end)){
    		if(!first){
    			loop.add(Calendar.DAY_OF_MONTH, 1);
    		}else{
    			first = false;
    		}
	    	String str_date = DateUtil.toFixString(loop.getTimeInMillis());
            DateField date_1 = DateField.createDateField(str_date);

            this.encode(date_1, this.writeBuff);
	        System.out.print("Send a DateField");
            this.objEncodedInJAVA = date_1;
	        this.codecAndCompare(bytesFromByteBuffer(writeBuff));
			this.writeBuff.clear();
    	}
    }

    public void testMarketDataRequest(){
        // The request is built with a null argument, then given a market depth of 5 and one string
        // custom field.
        MarketDataRequest mdr = STMessageFactory.newMarketDataRequest(null);
        mdr.setMarketDepth(MarketDepth.createMarketDepth(5));
        mdr.forceCustomField("KEY_1", "CUSTOM_TEXT_1");

        this.encode(mdr, this.writeBuff);
        System.out.print("Send a MarketDataRequest");
        this.objEncodedInJAVA = mdr;
        this.codecAndCompare(bytesFromByteBuffer(writeBuff));
    }

    /**
     * Implemented in the library loaded by the static initializer. Binary mode calls it from
     * codecAndCompare and from runSendAndReceiveNos.
     */
    public native void decodeEncode(byte[] buffer);

    /**
     * The XML-mode counterpart, which receives both the encoded bytes and the XML text of the same
     * object.
     */
    public native void decodeEncodeXml(byte[] buffer, String xml);

    /**
     * Receives a buffer that holds several encoded objects back to back; only testOthers calls it.
     */
    public native void decodeEncodeSeveralObjects(byte[] buffer);

    public native void sendToMeObject();

    /* Bridge Method - allowing to switch at the C++ level    */
    public native void switchToVersionCodecMode();

    /**
     * Protected, so a subclass can replace the encoding step for every test at once. It appends
     * obj to buff through ByteProtocolUtil.
     */
    protected void encode(Object obj, ByteBuffer buff) {
        ByteProtocolUtil.encode(obj, buff);
    }

    public void testMarketDataSnapshot(){
        // Two identical bid entries built from the shared quantity and price, plus a string custom
        // field. Binary mode also adds a list custom field.
        MarketDataEntry mdentry = STMessageFactory.newMarketDataEntry(quantity, price, true);
        MarketDataEntry mdentry2 = STMessageFactory.newMarketDataEntry(quantity, price, true);

        SecurityDefinition sd = STMessageFactory.newSecurityDefinition(SecurityID.createSecurityID("ABN"));
        MarketDataSnapshot mds = STMessageFactory.newMarketDataSnapshot(sd);
        List<MarketDataEntry> entries = new ArrayList<MarketDataEntry>();
        entries.add(mdentry);
        entries.add(mdentry2);
        mds.setBidEntries(entries);
        mds.forceCustomField("KEY_1", "CUSTOM_TEXT_1");

        if(this.isXmlToTest == false){
            List<String> array_string = new ArrayList<String>();
            array_string.add("S1");
            array_string.add("S2");
            array_string.add("S3");
            mds.forceCustomField("KEY_2",array_string);

        }

        this.encode(mds, this.writeBuff);
        System.out.print("Send a MarketDataSnapshot");
        this.objEncodedInJAVA = mds;
        this.codecAndCompare(bytesFromByteBuffer(writeBuff));
    }

    public void testCharArray(){
        // Encodes a char[] and then a Character[], clearing the buffer after each. Nothing is sent
        // or compared, so the test only shows that encode accepts both array types.
        char[] arrayChar = new char[2];
        arrayChar[0] = 'A';
        arrayChar[1]= 'B';
        this.encode(arrayChar, this.writeBuff);
        System.out.print("Send a char array");
        this.writeBuff.clear();

        Character[] arrayChararecter = new Character[2];
        arrayChararecter[0] = new Character('1');
        arrayChararecter[1] = 'B';
        this.encode(arrayChararecter, this.writeBuff);
        System.out.print("Send a Character array");
        this.writeBuff.clear();
    }
    
    
    public void testLiquidityProvider(){
    	// Sets login, flag, user ID and one custom field, the last through setCustomField rather
    	// than forceCustomField.
    	LiquidityProvider lp = STMessageFactory.newLiquidityProvider();
    	lp.setLogin("test");
    	lp.setSendAliveOrders(false);
    	lp.setUserID(UserID.createUserID("User"));
    	lp.setCustomField("KEY_1", "CUSTOM_TEXT_1");

    	this.encode(lp, this.writeBuff);
        System.out.print("Send a LiquidityProvider");
        this.objEncodedInJAVA = lp;
        this.codecAndCompare(bytesFromByteBuffer(writeBuff));
    }

    public void testLogon() {
        // A Logon carrying request ID, login and password.
        Logon lg = STMessageFactory.newLogon(LogonRequestID.createLogonRequestID("IDR"), Login.createLogin("login"),
                Password.createPassword("pw"));

        this.encode(lg, this.writeBuff);
        System.out.print("Send a Logon");
        this.objEncodedInJAVA = lg;
        this.codecAndCompare(bytesFromByteBuffer(writeBuff));
    }

    public void testDistrib() {
        // Two end points of the same type but with different user IDs, checking a list of
        // structures inside a message.
        Distrib distrib = STMessageFactory.newDistrib();
        List<DistribEndPoint> endpoints = new ArrayList<DistribEndPoint>();
        endpoints.add(STMessageFactory.newDistribEndPoint(UserID.createUserID("test"), EndPointType.MANUAL()));
        endpoints.add(STMessageFactory.newDistribEndPoint(UserID.createUserID("test2"), EndPointType.MANUAL()));
        distrib.setEndPoints(endpoints);

        this.encode(distrib, this.writeBuff);
        System.out.print("Send a Distrib");
        this.objEncodedInJAVA = distrib;
        this.codecAndCompare(bytesFromByteBuffer(writeBuff));
    }

    public void testOthers(){

        // Four encodings are appended to one buffer without clearing it, with the replace request
        // sent twice. The native side thus receives several consecutive messages, and no
        // comparison is made.
        SecurityDefinition sd = STMessageFactory.newSecurityDefinition(SecurityID.createSecurityID("ABN"));
        MarketDataSnapshot mds = STMessageFactory.newMarketDataSnapshot(sd);
        MarketDataRequest mdr = STMessageFactory.newMarketDataRequest(null);
        mdr.setMarketDepth(MarketDepth.createMarketDepth(5));
        mdr.forceCustomField("KEY_1", "CUSTOM_TEXT_1");
        NewOrderSingle nos = createNewOrderSingle();

        OrderCancelReplaceRequest updateOrder = STMessageFactory.newOrderCancelReplaceRequest(nos.getSecurityDefinition());

        this.encode(updateOrder, this.writeBuff);
        this.encode(mds, this.writeBuff);
        this.encode(mdr, this.writeBuff);
        this.encode(updateOrder, this.writeBuff);

        System.out.print("Encode/Decode several objects without comparison");
        this.decodeEncodeSeveralObjects(bytesFromByteBuffer(writeBuff));
    }

    /**
     * Runs without a JUnit setUp. The buffer is cleared and the Java size is recorded here, but the
     * size reported by the native side is not reset.
     */
    public void runSendAndReceiveNos() throws Exception {
        // Clearing first means the buffer holds only this order, even if earlier calls left bytes
        // in it.
        this.writeBuff.clear();
    	NewOrderSingle newOS = createNewOrderSingle();
    	this.encode(newOS, this.writeBuff);
    	this.objEncodedInJAVA = newOS;
    	this.sizeBufferSentByJAVA = bytesFromByteBuffer(writeBuff).length;
    	this.decodeEncode(bytesFromByteBuffer(writeBuff));
    	this.compareobjects();
    }

    public void testDynamicFieldCodec_1() throws Exception {
        // MyOwnCodec is registered with ByteProtocolUtil before encoding, so the custom field CFL1
        // can be written using that codec.
        this.writeBuff.clear();

        ByteProtocolUtil.registerDynamicFieldCodec(new MyOwnCodec());

        SecurityDefinition secDef = STMessageFactory.newSecurityDefinition(SecurityID.createSecurityID("Test"));
        NewOrderSingle nos = STMessageFactory.newNewOrderSingle(secDef);
        nos.setPrice(Price.createPrice("10"));
        nos.setOrderQty(Quantity.createQuantity("1000"));
        MyOwnObjectToWire1 cfValueLevel1 = new MyOwnObjectToWire1();
        cfValueLevel1.setAttribute("SCHTROUMPF");
        nos.forceCustomField("CFL1", cfValueLevel1);

        this.encode(nos, this.writeBuff);
        System.out.print("Send a NOS with a MyOwnObjectToWire1");
        this.objEncodedInJAVA = nos;
        this.codecAndCompare(bytesFromByteBuffer(writeBuff));
    }

    public void runAll() throws Exception {

    	// setUp is called directly because JUnit is not driving this method; only the
    	// ScaledDecimal cases run.
    	this.setUp();
        this.testScaledDecimal();

    }


    /**
     * A value type for a dynamic custom field. encode writes its TYPE_TAG of 0 ahead of the
     * attribute bytes, and decode uses that tag to pick this class. Equality and hash code rest
     * only on attribute.
     */
    class MyOwnObjectToWire1 {
        public static final short TYPE_TAG = 0;
        private String attribute;


        public MyOwnObjectToWire1() {
        }


        /**
         * Getter for property 'attribute'.
         *
         * @return Value for property 'attribute'.
         */
        public String getAttribute() {
            return this.attribute;
        }


        /**
         * Setter for property 'attribute'.
         *
         * @param attribute Value to set for property 'attribute'.
         */
        public void setAttribute(String attribute) {
            this.attribute = attribute;
        }

        @Override
        public boolean equals(Object obj) {
            return ((MyOwnObjectToWire1)obj).getAttribute().equals(this.getAttribute());
        }

        @Override
        public int hashCode() {
            return attribute.hashCode();
        }
    }

    /**
     * The second dynamic value type, marked with tag 1. No test in this class builds one, but both
     * codec directions handle it.
     */
    class MyOwnObjectToWire2 {
        public static final short TYPE_TAG = 1;
        private String attribute;


        public MyOwnObjectToWire2() {
        }


        /**
         * Getter for property 'attribute'.
         *
         * @return Value for property 'attribute'.
         */
        public String getAttribute() {
            return this.attribute;
        }


        /**
         * Setter for property 'attribute'.
         *
         * @param attribute Value to set for property 'attribute'.
         */
        public void setAttribute(String attribute) {
            this.attribute = attribute;
        }

        @Override
        public boolean equals(Object obj) {
            return ((MyOwnObjectToWire2)obj).getAttribute().equals(this.getAttribute());
        }

        @Override
        public int hashCode() {
            return attribute.hashCode();
        }
    }

    /**
     * Custom codec for the two dynamic value types. encode writes a short type tag, a short byte
     * count and the attribute bytes. decode reads the same three parts back and rebuilds the
     * matching object, using the tag to choose the class. The custom-field name is only logged,
     * not encoded.
     */
    class MyOwnCodec implements DynamicFieldCodec {

        
        public void encode(String cfName, Object elt, ByteBuffer buff) throws MarshallingException {
            System.err.println("Encoding CfName = " + cfName);
        
            // The layout is tag (2 bytes), length (2 bytes), then the bytes themselves. An
            // attribute of 10 bytes therefore takes 2 + 2 + 10 = 14 bytes.
            if (elt instanceof MyOwnObjectToWire1) {
                String attribute1 = ((MyOwnObjectToWire1)elt).getAttribute();
                byte[] byteStr = ByteUtil.getBytes(attribute1);
                buff.putShort(MyOwnObjectToWire1.TYPE_TAG);
                // The length is stored as a short, so the attribute must fit in 32767 bytes to be
                // read back correctly.
                buff.putShort((short) byteStr.length);
                buff.put(byteStr);
            } else if (elt instanceof MyOwnObjectToWire2) {
                String attribute1 = ((MyOwnObjectToWire2)elt).getAttribute();
                byte[] byteStr = ByteUtil.getBytes(attribute1);
                buff.putShort(MyOwnObjectToWire2.TYPE_TAG);
                buff.putShort((short) byteStr.length);
                buff.put(byteStr);
            } else {
                // Any other value type is rejected, and the exception propagates out of the encode
                // call.
                throw new MarshallingException("Can not Marshall type " + elt.getClass().getName());
            }
            
        }

        public MyOwnCodec() {
        }


        public Object decode(String cfName, ByteBuffer buff) throws MarshallingException {
            System.err.println("Decoding CfName = " + cfName);
            short length;
            byte[] strBytes;

            // The tag must be one that encode wrote. For an unknown tag only those two bytes are
            // consumed, and decode returns null.
            short typeID = buff.getShort();
            switch (typeID) {
                case MyOwnObjectToWire1.TYPE_TAG:
                    length = buff.getShort();
                    // The array is sized from the short just read, so exactly that many bytes are
                    // taken from the buffer for the string.
                    strBytes = new byte[length];
                    buff.get(strBytes);
                    String attribute1 = ByteUtil.getString(strBytes);
                    MyOwnObjectToWire1 res1 = new MyOwnObjectToWire1();
                    res1.setAttribute(attribute1);
                    return res1;
                case MyOwnObjectToWire2.TYPE_TAG:
                    length = buff.getShort();
                    strBytes = new byte[length];
                    buff.get(strBytes);
                    String attribute2 = ByteUtil.getString(strBytes);
                    MyOwnObjectToWire2 res2 = new MyOwnObjectToWire2();
                    res2.setAttribute(attribute2);
                    return res2;
                default:
                    // Unknown type tag: nothing is decoded
                    break;

            }

            return null;
        }
        
    }


    /**
     * Runs runAll outside JUnit, then waits 100 ms before main returns.
     */
    public static void main(String[] args) throws Exception{
        TestCodecJavaCpp testcodec = new TestCodecJavaCpp();
    	
        testcodec.runAll();

        Thread.sleep(100);

    	
    }
}
