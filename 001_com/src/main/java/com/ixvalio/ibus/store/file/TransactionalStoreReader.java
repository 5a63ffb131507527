/*
 * Command-line tool that dumps the contents of a store directory, either to stdout or to a file.
 * main checks the arguments, then calls initParams, launchReading and launchDisplay in that order.
 * The three steps share only the static fields. initParams picks the output, launchReading fills
 * the maps, and launchDisplay renders the maps into one text block. launchReading groups every
 * regular file in the directory by its name prefix and reads each group as FileStores. It buckets
 * orders by order ID and source file, trades in one list per prefix, and requests for quote by RFQ
 * ID.
 */
package com.ixvalio.ibus.store.file;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.structures.Order;
import com.ixvalio.messages.structures.RequestForQuote;
import com.ixvalio.messages.structures.Trade;
import com.ixvalio.store.file.AbstractFileStore;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Simple util for reading a TransactionalStore folder.
 * Retrieving trades, orders and requests for quote and print in file or stdout.
 */
public class TransactionalStoreReader
{
	/**
	 * Set by initParams; launchReading lists only the direct children of this directory.
	 */
	private static File workingDir;
	/**
	 * Created only when a destination path is given; launchDisplay writes to it once and flushes.
	 */
	private static FileWriter outFile;
	/**
	 * When true, launchDisplay prints to stdout and outFile stays null.
	 */
	private static boolean writeOnStdOutput = false;

	/**
	 * A LinkedHashMap, so prefixes keep the order in which the directory listing first produced
	 * them.
	 */
	private static final Map<String, List<FileStore<MessageElement>>> filestoresBySecId = new LinkedHashMap<String, List<FileStore<MessageElement>>>();
	/**
	 * Per prefix, order ID maps to source file name, which maps to the orders in read order; the
	 * inner maps are TreeMaps, so file names print sorted.
	 */
	private static final Map<String, Map<OrderID, Map<String, List<Order>>>> sortedOrdersChainBySecId = new HashMap<String, Map<OrderID, Map<String, List<Order>>>>();
	private static Map<String, List<Trade>> tradesBySecID = new HashMap<String, List<Trade>>();
	/**
	 * Per prefix, RFQ ID maps to every request read with that ID, in read order.
	 */
	private static Map<String, Map<RFQID, List<RequestForQuote>>> sortedQuotesBySecID = new HashMap<String, Map<RFQID, List<RequestForQuote>>>();

	/**
	 * A null destination selects stdout; otherwise new FileWriter(path) creates or truncates the
	 * target file.
	 */
	private static void initParams(String workingDirectory, String destinationPath) throws IOException 
	{
		workingDir = new File(workingDirectory);
		if (destinationPath == null)
			writeOnStdOutput = true;
		else
			outFile = new FileWriter(destinationPath);
	}

	/**
	 * Works in two passes: first it builds and groups FileStores from the listing, then it reads
	 * every group and fills the three per-prefix maps.
	 */
	private static void launchReading() 
	{
		for (File childrenFile : workingDir.listFiles()) 
		{
			if (childrenFile.isFile()) 
			{
				String name = childrenFile.getName();
				// Files whose names share a prefix but differ in version land in the same group,
				// each with its own FileStore.
				String secIDName = AbstractFileStore.getPrefix(name);
				// The prefix is joined back onto the directory path, because FileStore takes a
				// full path prefix plus a version.
				String filePrefix = workingDir + File.separator + secIDName;
				Long fileVersion = AbstractFileStore.getVersion(name);
				
				FileStore<MessageElement> fileStore = new FileStore<MessageElement>(filePrefix, fileVersion);
				try {
					fileStore.openReadOnly();
				}catch (IOException e) 
				{
					// An open failure is only printed; the store is still added to its group.
					e.printStackTrace();
				}
				List<FileStore<MessageElement>> fileStores = filestoresBySecId.get(secIDName);
				if (fileStores == null) 
				{
					fileStores = new ArrayList<FileStore<MessageElement>>();
					filestoresBySecId.put(secIDName, fileStores);
				}
				fileStores.add(fileStore);
			}
		}
		
		for (Map.Entry<String, List<FileStore<MessageElement>>> entry : filestoresBySecId.entrySet()) 
		{
            Map<OrderID, Map<String, List<Order>>> chainedOrdersByParentOrderID = new HashMap<OrderID, Map<String, List<Order>>>();
            Map<RFQID, List<RequestForQuote>> sortedQuotesByRFQID = new HashMap<RFQID, List<RequestForQuote>>();
			List<Trade> trades = new ArrayList<Trade>();
			List<RequestForQuote> quotes = new ArrayList<RequestForQuote>();

			for (FileStore<MessageElement> fileStore : entry.getValue()) 
			{
				try{
					// Each store is opened again right before it is read.
					fileStore.openReadOnly(); 
					while (fileStore.hasNextElement())
					{
						List<MessageElement> elements = null;
						elements = fileStore.loadNextElements();

						// A null batch is skipped and the loop asks hasNextElement again.
						if (elements == null)
							continue;

						for (MessageElement messageElement : elements) 
						{
							if (messageElement instanceof Order) 
							{
								Order order = (Order)messageElement;
								OrderID orderID = order.getOrderID();
								Map<String, List<Order>> ordersByFileSource = null;
								if (!chainedOrdersByParentOrderID.containsKey(orderID)) 
								{
									ordersByFileSource = new TreeMap<String, List<Order>>();
									chainedOrdersByParentOrderID.put(orderID, ordersByFileSource);
								}
								else {
									ordersByFileSource = chainedOrdersByParentOrderID.get(orderID);
								}
								List<Order> orders = null;
								// Orders are split by the name of the file they came from. For
								// example, ID X read twice from file A and once from file B gives
								// {A:[o1,o2], B:[o3]}.
								if (!ordersByFileSource.containsKey(fileStore.getFileName()))
								{
									orders = new ArrayList<Order>();
									ordersByFileSource.put(fileStore.getFileName(), orders);
								}
								else {
									orders = ordersByFileSource.get(fileStore.getFileName());
								}
								orders.add(order);
							}
							else if (messageElement instanceof Trade) 
							{
								Trade trade = (Trade)messageElement;
								trades.add(trade);
							} 
							else if (messageElement instanceof RequestForQuote)
							{
								RequestForQuote rfq = (RequestForQuote)messageElement;
								RFQID quoteID = rfq.getRFQID();
								List<RequestForQuote> sortedQuotes = sortedQuotesByRFQID.get(quoteID);
								if (sortedQuotes == null) 
								{
									sortedQuotes = new ArrayList<RequestForQuote>();
									sortedQuotesByRFQID.put(quoteID, sortedQuotes);
								}
								sortedQuotes.add(rfq);
								// Requests go into the ID map; the flat quotes list is filled but
								// never stored in a field.
								quotes.add(rfq);
							}
							else 
							{
								// Unknown element types go to stdout, so with stdout output they
								// appear before the report.
								System.out.println("Unhandle element type: " + messageElement);
							}
						}
					}
				}
				catch (Exception e) {
					// Any failure ends reading of the current store only; the other stores of the
					// same prefix are still read.
					System.err.println("Reloaded orders error: \n" + e);
				}
			}
			
			// Every prefix gets an entry, even one whose maps are empty.
			sortedOrdersChainBySecId.put(entry.getKey(), chainedOrdersByParentOrderID);
			tradesBySecID.put(entry.getKey(), trades);
			sortedQuotesBySecID.put(entry.getKey(), sortedQuotesByRFQID);
		}
	}
	
	
	/**
	 * Builds the whole report in one buffer with three sections: orders, trades and requests for
	 * quote. Nesting is shown by tab indentation, and the buffer is written once at the end.
	 */
	private static void launchDisplay() throws IOException 
	{
		StringBuilder buffer = new StringBuilder();
		buffer.append("ORDERS:\n-------------------------------------------------------------------------------------------\n");

		// This map is a HashMap, so prefix order in the report is not tied to the directory order
		// kept in filestoresBySecId.
		for(Map.Entry<String, Map<OrderID, Map<String, List<Order>>>> entry : sortedOrdersChainBySecId.entrySet()) 
		{
			buffer.append(entry.getKey()).append("\n");
			for(Map.Entry<OrderID, Map<String, List<Order>>> ordersByIDEntry : entry.getValue().entrySet())
			{
				// Prints the order ID; each source file name follows at the same indent, and its
				// orders one tab deeper.
				buffer.append("\t\t").append(ordersByIDEntry.getKey().getValue()).append("\n");
				for (Map.Entry<String, List<Order>> ordersByFileEntry : ordersByIDEntry.getValue().entrySet())
				{
					buffer.append("\t\t").append(ordersByFileEntry.getKey()).append("\n");
					
					for (Order order : ordersByFileEntry.getValue())
					{
						buffer.append("\t\t\t").append(order.toString()).append("\n");
					}
				}
				buffer.append("\n");
			}
			buffer.append("\n");
		}
		
		buffer.append("\nTRADES:\n--------------------------------------------------------------------------------------------\n");
		for(Map.Entry<String, List<Trade>> entry : tradesBySecID.entrySet()) 
		{
			buffer.append(entry.getKey()).append("\n");
			for(Trade trade : entry.getValue())
			{
				// Each trade prints as its trade ID line, then its full text, then a blank line.
				buffer.append("\t\t").append(trade.getTradeID().getValue()).append("\n");
				buffer.append("\t\t").append(trade.toString()).append("\n\n");
			}
			buffer.append("\n");
		}
		
		buffer.append("\nREQUESTS FOR QUOTE:\n---------------------------------------------------------------------------------\n");
		
		for(Map.Entry<String, Map<RFQID, List<RequestForQuote>>> entry : sortedQuotesBySecID.entrySet()) 
		{
			buffer.append(entry.getKey()).append("\n");
			for(Map.Entry<RFQID, List<RequestForQuote>> quotesByIDEntry : entry.getValue().entrySet())
			{
				buffer.append("\t\t").append(quotesByIDEntry.getKey().getValue()).append("\n");
				for(RequestForQuote rfq : quotesByIDEntry.getValue())
				{
					buffer.append("\t\t").append(rfq.toString()).append("\n");
				}
				buffer.append("\n");
			}
			buffer.append("\n");
		}
		
		// One write for the whole report; the file writer is flushed so the text reaches disk.
		if (writeOnStdOutput)
			System.out.println(buffer.toString());
		else {
			outFile.write(buffer.toString());
			outFile.flush();
		}
	}
	
	
	public static void main(String[] args) 
	{
		// Exactly one or two arguments are accepted; anything else prints the usage and returns.
		if (args == null || (args.length != 1 && args.length != 2)) 
		{
			System.err.println("ERROR: Incorrect number of parameters");
			System.err.println("INFO: Correct Use -> transactional_store_reader param1 param2");
			System.err.println("-----> param1: Source DIRECTORY path (your store directory)");
			System.err.println("-----> param2: Destination full FILE path (if null, the result will be written on the standard output)");
			return;
		}
		else 	{
			try {
				// With one argument there is no destination, so output goes to stdout.
				if (args.length == 1)
					initParams(args[0], null);
				else 
					initParams(args[0], args[1]);
				launchReading();
				launchDisplay();
			}
			catch (IOException e) {
				// Catches IOException from creating the FileWriter or from writing the report.
				System.err.println("ERROR: Unexpected error");
				e.printStackTrace();
			}
		}
	}
}
