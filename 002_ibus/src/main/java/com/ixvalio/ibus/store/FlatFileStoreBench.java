/*
 * Measures how fast a FileStore persists lists of Order objects when synchronous writes are on.
 * main runs one benchmark: it builds a four-entry list from XML templates, opens a store file,
 * stores that same list 30000 times under a wall-clock timer, and prints the duration and rate.
 * The store is closed and deleted in a finally block whether the run completes or throws.
 * createOrderList supplies the test data both to that sequential run and to StoreTask, which tags
 * each list it builds with a caller-given id and stores it when called.
 */
package com.ixvalio.ibus.store;

import com.ixvalio.ibus.store.file.FileStore;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.structures.Order;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class FlatFileStoreBench {

	public static int CPT = 0;

	/**
	 * Command-line arguments are ignored; only the preallocated-list benchmark is run.
	 */
	public static void main(String[] args) {
    	System.out.println("Disk performance test in progress... Please wait.....");
		
    	FlatFileStoreBench flatFileStoreBench = new FlatFileStoreBench();
    	flatFileStoreBench.testStoreBenchOrdersPreAllocated();
    }
    
    /**
     * The order list is built once, before the store is opened and outside the timed section, so
     * XML unmarshalling does not count toward the measured duration.
     */
    public void testStoreBenchOrdersPreAllocated() {
		FileStore<Order> fStore = null;
    	try {
			// create the simple list of orders (text marshalled version)
			List<Order> orders = createOrderList();
    		// The banner on the next line repeats this count as literal text, so changing nbIter
    		// also means editing that message to keep the output accurate.
    		int nbIter = 30000;
			System.out.println("use case: 30000 order insertions into a file.");
			System.out.println("");
			System.out.println("-------------------------------------------------");
			
			// open file with specific name
			String file1 = "flatfile_1";
			System.out.println("Test  : file="+file1+".data");
			// fStore is assigned only if the constructor returns; if it throws, fStore stays null
			// and the finally block skips close and delete.
			fStore = new FileStore<Order>(file1, null);
			
			// The sync flag is set before open() is called, so every store call in the timed loop
			// runs with it on.
			fStore.setSyncWrites(true); // set sync file writes
			fStore.open();
			
			// bench
			benchStoreOrders(fStore, orders, nbIter);
			
			System.out.println("-------------------------------------------------");
			
			// This message prints before the files are removed; the actual close and delete happen
			// afterwards in the finally block.
			System.out.println("Test ended. Produced files are destroyed.");
			
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			// Close runs before delete, and both run on success and on a caught exception, so no
			// store file is left behind by a run that got past the constructor.
			if (fStore != null) {
				fStore.close();
				fStore.delete();
			}
		}
    }

    /**
     * Times nbIter consecutive store calls with millisecond wall-clock resolution and prints the
     * elapsed time and the call rate derived from it.
     */
    private void benchStoreOrders(FileStore<Order> fStore, List<Order> orders, int nbIter) throws
              IOException {
		long before = System.currentTimeMillis();

        for (int i=0; i<nbIter; i++) {		
    		// The same list instance, null entry included, is passed on every iteration, so each
    		// call writes identical content.
    		fStore.store(orders);
    	}

        long after = System.currentTimeMillis();
		System.out.println("Duration "+(after-before)+" ms");
		// The rate counts store calls, each carrying the four-entry list, rather than single
		// orders. For example, 30000 calls in 1500 ms gives 30000 / 1500 * 1000 = 20000. Because
		// nbIter is cast to double, an elapsed time of 0 ms prints Infinity instead of throwing
		// ArithmeticException.
		System.out.println("NB orders/s "+((double)nbIter/(after-before) * 1000));
    }

	/**
	 * A null id keeps the OrderID values found in the templates, which is enough for the
	 * sequential benchmark.
	 */
	private List<Order> createOrderList() {
		return createOrderList(null);
	}
    /**
     * Unmarshals three XML templates into Order objects, optionally overwrites their OrderIDs with
     * values derived from orderID, and returns them in a list with a null at index 1. Being
     * protected and non-static, it can be overridden by a subclass, and StoreTask then picks up
     * the override through its enclosing instance.
     */
    protected List<Order> createOrderList(String orderID) {
		String marshalledOrder1 = "<header><major>1</major><minor>0</minor></header>"+
							"<Order><OrdType>262152</OrdType><OrdStatus>A</OrdStatus><Date>20070719-14:50:07.217</Date><Client></Client><Quantity>1</Quantity><LeavesQuantity>1</LeavesQuantity><CumulatedQuantity>0</CumulatedQuantity><Price>5.8</Price><StopPrice>0</StopPrice><MinimumQuantity>0</MinimumQuantity><AcknowledgeOnTradeTimeout>0</AcknowledgeOnTradeTimeout><OrderID>512</OrderID><ClientOrderID>c0a8081a11848566072171565922088-1718405942-8185519</ClientOrderID><OrigClientOrderID>c0a8081a11848566072171565922088-1718405942-8185519</OrigClientOrderID><Owner><ParentID>6</ParentID><ParentName>TREASURY BANK LONDON</ParentName><UserID>57</UserID><Name>Jane SAMPLE</Name><Login>j.sample</Login><Password>PASSWORD_HASH_PLACEHOLDER</Password><Corporate>TREASURY BANK</Corporate><Profile>2</Profile><StartDate>20051229-22:00:00.000</StartDate><StopDate>20091228-22:00:00.000</StopDate><Data>user.settings.suspendordersonlogout=false|user.email.list=jsample@mail.example|user.settings.suspendordersondisconnect=true|user.settings.basecurrency=EUR|</Data><DomainIDs><DomainID>HOTSPOTFX</DomainID><DomainID>TRADEGATE</DomainID></DomainIDs></Owner><SecurityDefinition><SecurityID>3</SecurityID><IDSource>8</IDSource><Symbol>Instrument 3</Symbol><SecurityClassName>CLASS1</SecurityClassName><SecurityClassID>1</SecurityClassID><MatchingCriterion>1</MatchingCriterion><custom type=\"String\" name=\"CUSIP\">CUSIP_3</custom><custom type=\"String\" name=\"SEDOL\">SEDOL_3</custom><custom type=\"String\" name=\"ISIN\">ISIN_3</custom><custom type=\"RelativeDate\" name=\"ValueDate\"><BusinessDayConvention>FOLLOWING</BusinessDayConvention><AdjustmentYears>0</AdjustmentYears><AdjustmentMonths>0</AdjustmentMonths><AdjustmentDays>3</AdjustmentDays><AdjustmentMilliSeconds>0</AdjustmentMilliSeconds></custom><custom type=\"DateCollection\" name=\"ComputedDates\"><Names><StringField>ValueDate</StringField><StringField>MyMaturity</StringField></Names><Dates><DateField>20070724-14:49:53.952</DateField><DateField>20070719-16:49:47.952</DateField></Dates></custom><custom type=\"AbsoluteDate\" name=\"MyMaturity\"><Value>20070719-16:49:47</Value><Maturity><BusinessDayConvention>FOLLOWING</BusinessDayConvention><AdjustmentYears>0</AdjustmentYears><AdjustmentMonths>0</AdjustmentMonths><AdjustmentDays>0</AdjustmentDays><AdjustmentMilliSeconds>0</AdjustmentMilliSeconds></Maturity></custom><custom type=\"STCurrency\" name=\"Currency\">41</custom></SecurityDefinition><Side>1</Side><ChannelID>498623</ChannelID><Indicative>false</Indicative><ExecAuthority>20</ExecAuthority><FailoverData><DBStatus>A</DBStatus><MarketID>6969</MarketID><VersionID>528</VersionID><PreviousVersionID>512</PreviousVersionID><StatusData>335544339</StatusData><CumulatedQty>0</CumulatedQty><AveragePrice>0</AveragePrice><PendingCommandOrderIDCounter>1</PendingCommandOrderIDCounter><LastAckedComandOrderIDCounter>0</LastAckedComandOrderIDCounter></FailoverData><custom type=\"Long\" name=\"OSTK\">632664934981106</custom></Order>" +
						"<trailer></trailer>";

		String marshalledOrder2 = "<header><major>1</major><minor>0</minor></header>"+
							"<Order><OrdType>262152</OrdType><OrdStatus>A</OrdStatus><Date>20070719-14:50:07.217</Date><Client></Client><Quantity>1</Quantity><LeavesQuantity>1</LeavesQuantity><CumulatedQuantity>0</CumulatedQuantity><Price>5.8</Price><StopPrice>0</StopPrice><MinimumQuantity>0</MinimumQuantity><AcknowledgeOnTradeTimeout>0</AcknowledgeOnTradeTimeout><OrderID>512</OrderID><ClientOrderID>c0a8081a11848566072171565922088-1718405942-8185519</ClientOrderID><OrigClientOrderID>c0a8081a11848566072171565922088-1718405942-8185519</OrigClientOrderID><Owner><ParentID>6</ParentID><ParentName>TREASURY BANK LONDON</ParentName><UserID>57</UserID><Name>Jane SAMPLE</Name><Login>j.sample</Login><Password>PASSWORD_HASH_PLACEHOLDER</Password><Corporate>TREASURY BANK</Corporate><Profile>2</Profile><StartDate>20051229-22:00:00.000</StartDate><StopDate>20091228-22:00:00.000</StopDate><Data>user.settings.suspendordersonlogout=false|user.email.list=jsample@mail.example|user.settings.suspendordersondisconnect=true|user.settings.basecurrency=EUR|</Data><DomainIDs><DomainID>HOTSPOTFX</DomainID><DomainID>TRADEGATE</DomainID></DomainIDs></Owner><SecurityDefinition><SecurityID>3</SecurityID><IDSource>8</IDSource><Symbol>Instrument 3</Symbol><SecurityClassName>CLASS1</SecurityClassName><SecurityClassID>1</SecurityClassID><MatchingCriterion>1</MatchingCriterion><custom type=\"String\" name=\"CUSIP\">CUSIP_3</custom><custom type=\"String\" name=\"SEDOL\">SEDOL_3</custom><custom type=\"String\" name=\"ISIN\">ISIN_3</custom><custom type=\"RelativeDate\" name=\"ValueDate\"><BusinessDayConvention>FOLLOWING</BusinessDayConvention><AdjustmentYears>0</AdjustmentYears><AdjustmentMonths>0</AdjustmentMonths><AdjustmentDays>3</AdjustmentDays><AdjustmentMilliSeconds>0</AdjustmentMilliSeconds></custom><custom type=\"DateCollection\" name=\"ComputedDates\"><Names><StringField>ValueDate</StringField><StringField>MyMaturity</StringField></Names><Dates><DateField>20070724-14:49:53.952</DateField><DateField>20070719-16:49:47.952</DateField></Dates></custom><custom type=\"AbsoluteDate\" name=\"MyMaturity\"><Value>20070719-16:49:47</Value><Maturity><BusinessDayConvention>FOLLOWING</BusinessDayConvention><AdjustmentYears>0</AdjustmentYears><AdjustmentMonths>0</AdjustmentMonths><AdjustmentDays>0</AdjustmentDays><AdjustmentMilliSeconds>0</AdjustmentMilliSeconds></Maturity></custom><custom type=\"STCurrency\" name=\"Currency\">41</custom></SecurityDefinition><Side>1</Side><ChannelID>498623</ChannelID><Indicative>false</Indicative><ExecAuthority>20</ExecAuthority><FailoverData><DBStatus>A</DBStatus><MarketID>6969</MarketID><VersionID>528</VersionID><PreviousVersionID>512</PreviousVersionID><StatusData>335544339</StatusData><CumulatedQty>0</CumulatedQty><AveragePrice>0</AveragePrice><PendingCommandOrderIDCounter>1</PendingCommandOrderIDCounter><LastAckedComandOrderIDCounter>0</LastAckedComandOrderIDCounter></FailoverData><custom type=\"Long\" name=\"OSTK\">632664934981106</custom></Order>" +
						"<trailer></trailer>";

		String marshalledOrder3 = "<header><major>1</major><minor>0</minor></header>"+
				"<Order><OrdType>262152</OrdType><OrdStatus>A</OrdStatus><Date>20070719-14:50:07.217</Date><Client></Client><Quantity>1</Quantity><LeavesQuantity>1</LeavesQuantity><CumulatedQuantity>0</CumulatedQuantity><Price>5.8</Price><StopPrice>0</StopPrice><MinimumQuantity>0</MinimumQuantity><AcknowledgeOnTradeTimeout>0</AcknowledgeOnTradeTimeout><OrderID>512</OrderID><ClientOrderID>c0a8081a11848566072171565922088-1718405942-8185519</ClientOrderID><OrigClientOrderID>c0a8081a11848566072171565922088-1718405942-8185519</OrigClientOrderID><Owner><ParentID>6</ParentID><ParentName>TREASURY BANK LONDON</ParentName><UserID>57</UserID><Name>Jane SAMPLE</Name><Login>j.sample</Login><Password>PASSWORD_HASH_PLACEHOLDER</Password><Corporate>TREASURY BANK</Corporate><Profile>2</Profile><StartDate>20051229-22:00:00.000</StartDate><StopDate>20091228-22:00:00.000</StopDate><Data>user.settings.suspendordersonlogout=false|user.email.list=jsample@mail.example|user.settings.suspendordersondisconnect=true|user.settings.basecurrency=EUR|</Data><DomainIDs><DomainID>HOTSPOTFX</DomainID><DomainID>TRADEGATE</DomainID></DomainIDs></Owner><SecurityDefinition><SecurityID>3</SecurityID><IDSource>8</IDSource><Symbol>Instrument 3</Symbol><SecurityClassName>CLASS1</SecurityClassName><SecurityClassID>1</SecurityClassID><MatchingCriterion>1</MatchingCriterion><custom type=\"String\" name=\"CUSIP\">CUSIP_3</custom><custom type=\"String\" name=\"SEDOL\">SEDOL_3</custom><custom type=\"String\" name=\"ISIN\">ISIN_3</custom><custom type=\"RelativeDate\" name=\"ValueDate\"><BusinessDayConvention>FOLLOWING</BusinessDayConvention><AdjustmentYears>0</AdjustmentYears><AdjustmentMonths>0</AdjustmentMonths><AdjustmentDays>3</AdjustmentDays><AdjustmentMilliSeconds>0</AdjustmentMilliSeconds></custom><custom type=\"DateCollection\" name=\"ComputedDates\"><Names><StringField>ValueDate</StringField><StringField>MyMaturity</StringField></Names><Dates><DateField>20070724-14:49:53.952</DateField><DateField>20070719-16:49:47.952</DateField></Dates></custom><custom type=\"AbsoluteDate\" name=\"MyMaturity\"><Value>20070719-16:49:47</Value><Maturity><BusinessDayConvention>FOLLOWING</BusinessDayConvention><AdjustmentYears>0</AdjustmentYears><AdjustmentMonths>0</AdjustmentMonths><AdjustmentDays>0</AdjustmentDays><AdjustmentMilliSeconds>0</AdjustmentMilliSeconds></Maturity></custom><custom type=\"STCurrency\" name=\"Currency\">41</custom></SecurityDefinition><Side>1</Side><ChannelID>498623</ChannelID><Indicative>false</Indicative><ExecAuthority>20</ExecAuthority><FailoverData><DBStatus>A</DBStatus><MarketID>6969</MarketID><VersionID>528</VersionID><PreviousVersionID>512</PreviousVersionID><StatusData>335544339</StatusData><CumulatedQty>0</CumulatedQty><AveragePrice>0</AveragePrice><PendingCommandOrderIDCounter>1</PendingCommandOrderIDCounter><LastAckedComandOrderIDCounter>0</LastAckedComandOrderIDCounter></FailoverData><custom type=\"Long\" name=\"OSTK\">632664934981106</custom></Order>" +
				"<trailer></trailer>";

    	// Each template string is unmarshalled by its own call, producing one Order per string.
    	Order o1 = STMessageFactory.unmarshallOrder(marshalledOrder1);
    	Order o2 = STMessageFactory.unmarshallOrder(marshalledOrder2);
    	Order o3 = STMessageFactory.unmarshallOrder(marshalledOrder3);
    	
    	// With orderID "T7", for example, the three orders get the IDs T7#1, T7#2 and T7#3. With
    	// null, all three keep the template value.
    	if (orderID!=null) {
    		// update orderId to make them unique
    		o1.setOrderID(OrderID.createOrderID(orderID+"#1"));
    		o2.setOrderID(OrderID.createOrderID(orderID+"#2"));
    		o3.setOrderID(OrderID.createOrderID(orderID+"#3"));
    	}

    	List<Order> list = new ArrayList<Order>();
    	list.add(o1);
    	// Callers get four entries, not three. Code that walks the returned list must handle the
    	// null, and the benchmark uses it to check that store accepts a null element.
    	list.add(null);// we test with a null value in the list
    	list.add(o2);
    	list.add(o3);
    	return list;
    }    
    	
    /**
     * An inner, non-static class, so each task needs an enclosing FlatFileStoreBench and calls
     * that instance's createOrderList. Being a Callable, it can be submitted to an
     * ExecutorService, and the Future then yields the stored list.
     */
    protected class StoreTask implements Callable<List<Order>> {
    		
    	/**
    	 * The store is supplied by the caller and is not opened or closed here, so the caller must
    	 * open it before the task runs and close it afterwards.
    	 */
    	private final FileStore<Order> fStore;
    	/**
    	 * Passed to createOrderList as the prefix for the three OrderIDs, so tasks given distinct
    	 * ids store orders with distinct IDs.
    	 */
    	private final String id;

		public StoreTask(FileStore<Order> fStore, String id) {
			this.fStore = fStore;
			this.id = id;
		}

		@Override
		public List<Order> call() throws Exception {
			// creates a new set of orders (from a same template initialized with a unique id)
			List<Order> orders = createOrderList(id);
			fStore.store(orders);
			// The stored list is returned so the caller can compare what it later reads back
			// against exactly what this task wrote.
			return orders;
		}
    }
}
