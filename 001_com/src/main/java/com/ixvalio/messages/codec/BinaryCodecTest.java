/*
 * Round-trips trading messages through a binary codec taken from one shared STBinaryCodecFactory.
 * The JUnit test builds a NewOrderSingle in memory, encodes it, copies out the written bytes,
 * decodes them with the same codec and requires the result to equal the original. The main method
 * splits that round trip across two separate runs. Mode w parses an XML-marshalled Order, encodes
 * it and stores it in a file as a length-prefixed record. Mode r reads that record back and prints
 * the decoded Order, using the codec found by the same type code as mode w.
 */
package com.ixvalio.messages.codec;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.codecs.Codec;
import com.ixvalio.messages.codecs.CodecFactory;
import com.ixvalio.messages.codecs.ObjectFactorySTImplementation;
import com.ixvalio.messages.codecs.STBinaryCodecFactory;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.NewOrderSingle;
import com.ixvalio.messages.structures.Order;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.util.ByteBuffer;
import com.ixvalio.util.ByteUtil;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.JUnit4;

@RunWith ( JUnit4.class )
public class BinaryCodecTest {

	// Built once for the class and shared by testNos and main; every codec used here is looked up
	// from it by a short type code.
	static CodecFactory codecFactory = new STBinaryCodecFactory(new ObjectFactorySTImplementation());
	
	@Before
	public void setUp() throws Exception {
	}

	@After
	public void tearDown() throws Exception {
	}
	
	@Test
	public void testNos() {
		SecurityDefinition secDef = STMessageFactory.newSecurityDefinition(SecurityID.createSecurityID("Test"));
		NewOrderSingle nos = STMessageFactory.newNewOrderSingle(secDef);
		nos.setPrice(Price.createPrice("10"));
		nos.setOrderQty(Quantity.createQuantity("1000"));
		// Two custom fields of different value types, a plain String and a UserID, so the round
		// trip also carries custom values beside the regular price and quantity.
		nos.forceCustomField("Toto", "CustomField 1");
		nos.forceCustomField("Titi", UserID.createUserID("CustomField 2"));
		
		// The codec is chosen by the type code the message reports for itself, so the lookup does
		// not depend on the concrete message class.
		Codec<MessageElement> codec = codecFactory.getCodecByType(nos.getCodecType());
		ByteBuffer wBuff = ByteBuffer.allocateAuto();
		codec.encode(nos, wBuff);
		// The position after encode marks the end of the written data, as in ByteProtocolTest's
		// helper, so only that many bytes are copied and decoded.
		byte[] encoded =  ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
		
		ByteBuffer rBuff = ByteBuffer.wrap(encoded);
		// Decoding reads a fresh buffer that wraps only the copied bytes, so it cannot depend on
		// any state left in the write buffer; the second argument is null here and in main.
		NewOrderSingle nos2 = (NewOrderSingle)codec.decode(rBuff, null);
		
		Assert.assertEquals(nos, nos2);
	}

	public static void main(String[] args) throws IOException {

		// Exactly one argument, w or r, is expected; any other count prints usage and returns
		// before the file is opened.
		if(args.length != 1) {
			System.err.println("Usage StoreCodec [w | r]");
			return;
		}
		String mode = args[0];
		
		// The same fixed type code serves both the w and r branches, so a record is decoded by the
		// codec that encoded it.
		Codec<MessageElement> codec = codecFactory.getCodecByType((short) 12);
		// Relative path, resolved against the working directory, so a read run finds the file only
		// when started from the same directory as the write run.
		File file = new File("test.out");
		
		if(mode.equalsIgnoreCase("w")) {
			// Mode rw creates the file if it is absent; an existing file is not truncated, and
			// writing starts at offset 0.
			RandomAccessFile raf = new RandomAccessFile(file, "rw");
			// XML form of an Order, parsed by unmarshallOrder below; it nests an owner, a security
			// definition with custom entries of several declared types, and failover data, so the
			// binary encoding has to cover nested structures and typed custom fields.
			String marshalledOrder = 
			
			"<header>"
			+"<major>1</major>"
			+"<minor>0</minor>"
			+"</header>"
			+"<Order>"
			+"<OrdType>262152</OrdType>"
			+"<OrdStatus>A</OrdStatus>"
			+"<Date>20070719-14:50:07.217</Date>"
			+"<Client></Client>"
			+"<Quantity>1</Quantity>"
			+"<LeavesQuantity>1</LeavesQuantity>"
			+"<CumulatedQuantity>0</CumulatedQuantity>"
			+"<Price>5.8</Price>"
			+"<StopPrice>0</StopPrice>"
			+"<MinimumQuantity>0</MinimumQuantity>"
			+"<AcknowledgeOnTradeTimeout>0</AcknowledgeOnTradeTimeout>"
			+"<OrderID>512</OrderID>"
			+"<ClientOrderID>c0a8081a11848566072171565922088-1718405942-8185519</ClientOrderID>"
			+"<OrigClientOrderID>c0a8081a11848566072171565922088-1718405942-8185519</OrigClientOrderID>"
			+"<Owner>"
				+"<ParentID>6</ParentID>"
				+"<ParentName>TREASURY BANK LONDON</ParentName>"
				+"<UserID>57</UserID>"
				+"<Name>John SAMPLE</Name>"
				+"<Login>j.sample</Login>"
				+"<Password>PASSWORD_HASH_PLACEHOLDER</Password>"
				+"<Corporate>TREASURY BANK</Corporate>"
				+"<Profile>2</Profile>"
				+"<StartDate>20051229-22:00:00.000</StartDate>"
				+"<StopDate>20091228-22:00:00.000</StopDate>"
				+"<Data>user.settings.suspendordersonlogout=false|user.email.list=j.sample@demo.example|user.settings.suspendordersondisconnect=true|user.settings.basecurrency=EUR|</Data>"
				+"<DomainIDs>"
					+"<DomainID>HOTSPOTFX</DomainID>"
					+"<DomainID>TRADEGATE</DomainID>"
				+"</DomainIDs>"
			+"</Owner>"
			+"<SecurityDefinition>"
				+"<SecurityID>3</SecurityID>"
				+"<IDSource>8</IDSource>"
				+"<Symbol>Instrument 3</Symbol>"
				+"<SecurityClassName>CLASS1</SecurityClassName>"
				+"<SecurityClassID>1</SecurityClassID>"
				+"<MatchingCriterion>1</MatchingCriterion>"
				+"<custom type=\"String\" name=\"CUSIP\">CUSIP_3</custom>"
				+"<custom type=\"String\" name=\"SEDOL\">SEDOL_3</custom>"
				+"<custom type=\"String\" name=\"ISIN\">ISIN_3</custom>"
				+"<custom type=\"RelativeDate\" name=\"ValueDate\">"
					+"<BusinessDayConvention>FOLLOWING</BusinessDayConvention>"
					+"<AdjustmentYears>0</AdjustmentYears>"
					+"<AdjustmentMonths>0</AdjustmentMonths>"
					+"<AdjustmentDays>3</AdjustmentDays>"
					+"<AdjustmentMilliSeconds>0</AdjustmentMilliSeconds>"
				+"</custom>"
				+"<custom type=\"DateCollection\" name=\"ComputedDates\">"
					+"<Names>"
					    +"<StringField>ValueDate</StringField>"
					    +"<StringField>MyMaturity</StringField>"
					+"</Names>"
					+"<Dates>"
					    +"<DateField>20070724-14:49:53.952</DateField>"
					    +"<DateField>20070719-16:49:47.952</DateField>"
					+"</Dates>"
				+"</custom>"
				+"<custom type=\"AbsoluteDate\" name=\"MyMaturity\">"
					+"<Value>20070719-16:49:47</Value>"
					+"<Maturity>"
						+"<BusinessDayConvention>FOLLOWING</BusinessDayConvention>"
						+"<AdjustmentYears>0</AdjustmentYears>"
						+"<AdjustmentMonths>0</AdjustmentMonths>"
						+"<AdjustmentDays>0</AdjustmentDays>"
						+"<AdjustmentMilliSeconds>0</AdjustmentMilliSeconds>"
					+"</Maturity>"
				+"</custom>"
				+"<custom type=\"STCurrency\" name=\"Currency\">41</custom>"
			+"</SecurityDefinition>"
			+"<Side>1</Side>"
			+"<ChannelID>498623</ChannelID>"
			+"<Indicative>false</Indicative>"
			+"<ExecAuthority>20</ExecAuthority>"
			+"<FailoverData>"
				+"<DBStatus>A</DBStatus>"
				+"<MarketID>6969</MarketID>"
				+"<VersionID>528</VersionID>"
				+"<PreviousVersionID>512</PreviousVersionID>"
				+"<StatusData>335544339</StatusData>"
				+"<CumulatedQty>0</CumulatedQty>"
				+"<AveragePrice>0</AveragePrice>"
				+"<PendingCommandOrderIDCounter>1</PendingCommandOrderIDCounter>"
				+"<LastAckedComandOrderIDCounter>0</LastAckedComandOrderIDCounter>"
			+"</FailoverData>"
			+"<custom type=\"Long\" name=\"OSTK\">632664934981106</custom>"
		+"</Order>"
		+"<trailer>"
			
			
		+"</trailer>";
			
			Order o1 = STMessageFactory.unmarshallOrder(marshalledOrder);
			System.out.println("Encoding order: " + o1);
			ByteBuffer wBuff = ByteBuffer.allocateAuto();
			codec.encode(o1, wBuff);
			
			byte[] encoded =  ByteUtil.bytesFromByteBuffer(wBuff, wBuff.position());
			// Record layout is a 4-byte big-endian length from writeInt followed by exactly that
			// many encoded bytes; the r branch reads them back in this order.
			raf.writeInt(encoded.length);
			raf.write(encoded);
			raf.close();
		}
		else if (mode.equalsIgnoreCase("r")) {
			RandomAccessFile raf = new RandomAccessFile(file, "r");
			// The length prefix is read first and sizes the array; the following bytes are taken
			// as the encoded Order.
			int length = raf.readInt();
			byte[] encoded = new byte[length];
			raf.read(encoded);
			raf.close();
			
			ByteBuffer rBuff = ByteBuffer.wrap(encoded);
			// The cast holds when the file was produced by the w branch, which always stores an
			// Order.
			Order o1 = (Order)codec.decode(rBuff, null);
			System.out.println("Decoded order: " + o1);
		}
		else {
			System.err.println("Usage StoreCodec [w | r]");
		}
	}

}
