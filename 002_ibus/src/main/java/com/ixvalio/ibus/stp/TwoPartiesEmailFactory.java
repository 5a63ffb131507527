/*
 * Builds two HTML confirmation emails for a trade, one to the owner of the buyer order and one to
 * the owner of the seller order. Each subject names the counterpart. The body starts with an
 * acknowledgment sentence chosen from the static verbs table by security class name and side, with
 * $P, $A and $C filled from the trade's price, quantity and symbol. Next come fixed currency and
 * deal id lines and the build time in UTC, then the counterpart and the details of both orders.
 * Dates are formatted by one shared static formatter.
 */
package com.ixvalio.ibus.stp;

import com.ixvalio.messages.structures.Order;
import com.ixvalio.messages.structures.StpNotification;
import com.ixvalio.messages.structures.Trade;
import com.ixvalio.st.common.data.utils.UserUtil;
import com.ixvalio.util.DateUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import java.util.TimeZone;

public class TwoPartiesEmailFactory implements EmailFactory {
	/** The date formatter for my emails */
	private static SimpleDateFormat _formatter = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
	
	/**
	 * Keys join a per-class prefix, W1 (buyer) or W2 (seller), and F1 to F3. The code shown here
	 * reads only the F3 entries, which are sentence templates.
	 */
	protected static Hashtable<String, String> verbs;

	static {
		TimeZone utcZone = TimeZone.getTimeZone("UTC");
		// Setting UTC makes the printed dates match the " GMT" label that follows each of them.
		_formatter.setTimeZone(utcZone);
		
		verbs = new Hashtable<String, String>();
		
		verbs.put("StrVerbDepW1F1", "Borrowing");
		verbs.put("StrVerbDepW1F2", "Borrow");
		verbs.put("StrVerbDepW1F3", "You have borrowed $A MM of $C at $P %.");
		verbs.put("StrVerbDepW2F1", "Lending");
		verbs.put("StrVerbDepW2F2", "Lend");
		verbs.put("StrVerbDepW2F3", "You have lent $A MM of $C at $P %.");
		
		verbs.put("StrVerbIrsW1F1", "Paying");
		verbs.put("StrVerbIrsW1F2", "Pay");
		verbs.put("StrVerbIrsW1F3", "You have paid $P % for $A MM of $C.");
		verbs.put("StrVerbIrsW2F1", "Receiving");
		verbs.put("StrVerbIrsW2F2", "Receive");
		verbs.put("StrVerbIrsW2F3", "You have received $P % for $A MM of $C.");
		
		verbs.put("StrVerbFraW1F1", "Buying");
		verbs.put("StrVerbFraW1F2", "Buy");
		verbs.put("StrVerbFraW1F3", "You have bought $A MM of $C at $P %.");
		verbs.put("StrVerbFraW2F1", "Selling");
		verbs.put("StrVerbFraW2F2", "Sell");
		verbs.put("StrVerbFraW2F3", "You have sold $A MM of $C at $P %.");
		
		verbs.put("StrVerbFxW1F1", "Buying");
		verbs.put("StrVerbFxW1F2", "Buy");
		verbs.put("StrVerbFxW1F3", "You have bought $A MM of $C at $P %.");
		verbs.put("StrVerbFxW2F1", "Selling");
		verbs.put("StrVerbFxW2F2", "Sell");
		verbs.put("StrVerbFxW2F3", "You have sold $A MM of $C at $P %.");

		verbs.put("StrVerbBndW1F1", "Buying");
		verbs.put("StrVerbBndW1F2", "Buy");
		verbs.put("StrVerbBndW1F3", "You have bought $A MM of $C at $P %.");
		verbs.put("StrVerbBndW2F1", "Selling");
		verbs.put("StrVerbBndW2F2", "Sell");
		verbs.put("StrVerbBndW2F3", "You have sold $A MM of $C at $P %.");
		
		verbs.put("StrVerbStkW1F1", "Buying");
		verbs.put("StrVerbStkW1F2", "Buy");
		verbs.put("StrVerbStkW1F3", "You have bought $A MM of $C at $P %.");
		verbs.put("StrVerbStkW2F1", "Selling");
		verbs.put("StrVerbStkW2F2", "Sell");
		verbs.put("StrVerbStkW2F3", "You have sold $A MM of $C at $P %.");

		verbs.put("StrVerbCdW1F1", "Buying");
		verbs.put("StrVerbCdW1F2", "Buy");
		verbs.put("StrVerbCdW1F3", "You have bought $A MM of $C at $P %.");
		verbs.put("StrVerbCdW2F1", "Selling");
		verbs.put("StrVerbCdW2F2", "Sell");
		verbs.put("StrVerbCdW2F3", "You have sold $A MM of $C at $P %.");

		verbs.put("StrVerbDefaultW1F1", "Buying");
		verbs.put("StrVerbDefaultW1F2", "Buy");
		verbs.put("StrVerbDefaultW1F3", "You have bought $A MM of $C at $P %.");
		verbs.put("StrVerbDefaultW2F1", "Selling");
		verbs.put("StrVerbDefaultW2F2", "Sell");
		verbs.put("StrVerbDefaultW2F3", "You have sold $A MM of $C at $P %.");
	}
	
	protected static String getVerb(String shortcut) {
		// Returns null for a key that is not in the table.
		return verbs.get(shortcut);
	}
	
	private String getBuyerEmailAddress(StpNotification stpNotification)
	{
		return UserUtil.getEmail(stpNotification.getTrade().getBuyerOrder().getOwner());
	}
	
	private String getSellerEmailAddress(StpNotification stpNotification)
	{
		return UserUtil.getEmail(stpNotification.getTrade().getSellerOrder().getOwner());
	}

	public TwoPartiesEmailFactory() {
		super();
	}

	/**
	 * The list always holds the buyer's email first and then the seller's. Both are built from the
	 * same trade.
	 */
	public List<Email> buildEmails(StpNotification stpNotification) {
		List<Email> res=new ArrayList<Email>(2);
		
		Email buyerEmail=buildEMail(stpNotification.getTrade(),
				getBuyerEmailAddress(stpNotification),
				true);
		res.add(buyerEmail);

		Email sellerEmail=buildEMail(stpNotification.getTrade(),
				getSellerEmailAddress(stpNotification),
				false);
		res.add(sellerEmail);
		
		return res;
	}

	/**
	 * Sets the title and the body
	 */
	public static Email buildEMail(Trade trade, String recipient, boolean isRecipientBuyer)
	{
		Email res=new Email();
		
		// The recipient is set before the try, so if body building throws, the email is still
		// returned, addressed but without a subject or body.
		res.setTo(recipient);
		
		try {		
			StringBuffer body = new StringBuffer();
			body.append("<HTML><BODY BGCOLOR=\"#99BCCF\">\n");

			String counterpartName=null;
			String recipientName=null;
			// The recipient is the owner of the buyer order or the seller order depending on the
			// flag. The counterpart is the owner of the other order.
			if(isRecipientBuyer)
			{
				recipientName=trade.getBuyerOrder().getOwner().getName();
				counterpartName=trade.getSellerOrder().getOwner().getName();
			} else
			{
				recipientName=trade.getSellerOrder().getOwner().getName();
				counterpartName=trade.getBuyerOrder().getOwner().getName();
			}
			
			body.append("Hello "+"<B>"+recipientName+"</B>, "+
					"the Northwind system confirms your deal.<BR><BR>\n");
			
			appendInstrumentPart(body, trade, isRecipientBuyer);
			body.append("<BR>\n");
			appendTradeParties(body, trade, isRecipientBuyer);
			
			body.append("</BODY></HTML>");
			
			res.setSubject("Northwind confirms your deal with "+counterpartName);
			res.setBody(body.toString());			
		} catch (Exception e)
		{
			e.printStackTrace();
		}

		return res;
	}
	

	private static void appendInstrumentPart(StringBuffer body, Trade trade, boolean isRecipientBuyer) {
		// Both the security class and the symbol come from the buyer order's security definition.
		String pattern = getAcknowledgmentPattern(trade.getBuyerOrder().getSecurityDefinition().getSecurityClassName(),
				isRecipientBuyer);
		// Each call replaces only the first occurrence. For example, price 1.25, quantity 5.0 and
		// symbol XYZ turn the buyer template into "You have bought 5.0 MM of XYZ at 1.25 %.".
		pattern = replace(pattern, "$P", Double.toString(trade.getPrice().getValue()));
		pattern = replace(pattern, "$A", Double.toString(trade.getQuantity().getValue()));
		pattern = replace(pattern, "$C", trade.getBuyerOrder().getSecurityDefinition().getSymbol());
		body.append("<B>" + pattern + "</B><BR>\n");
		
		body.append("&nbsp;&nbsp;&nbsp;&nbsp;<B>Currency:</B> EUR<BR>\n");
		body.append("&nbsp;&nbsp;&nbsp;&nbsp;<B>Deal Id:</B> 007<BR>\n");
		// The deal date is the time the email is built, not a time taken from the trade.
		String dealDate = _formatter.format(new Date());
		body.append("&nbsp;&nbsp;&nbsp;&nbsp;<B>Deal date:</B> "
				+ dealDate + " GMT<BR>\n");
		body.append("<BR>\n");
	}

	public static String getAcknowledgmentPattern(
			String instrumentClassName, boolean isRecipientBuyer) {
		String verb = null;
		// The match is exact and case-sensitive. For example, "Deposit" with a buyer recipient
		// yields key "StrVerbDepW1F3", and any class not listed falls back to the StrVerbDefault
		// entries.
		if(instrumentClassName.equals("Bond"))
			verb="StrVerbBnd";
		else if(instrumentClassName.equals("Deposit"))
			verb="StrVerbDep";
		else if(instrumentClassName.equals("Forward Rate Agreement"))
			verb="StrVerbFra";
		else if(instrumentClassName.equals("Foreign Exchange"))
			verb="StrVerbFx";
		else if(instrumentClassName.equals("Deposit Certificat"))
			verb="StrVerbCd";
		else if(instrumentClassName.equals("Interest Rate Swap"))
			verb="StrVerbIrs";
		else if(instrumentClassName.equals("Stock"))
			verb="StrVerbStk";
		else
			verb="StrVerbDefault";

		if(isRecipientBuyer)
			verb+="W1F3";
		else
			verb+="W2F3";
		
		return getVerb(verb);
	}

	private static void appendTradeParties(StringBuffer body, Trade trade,
			boolean isRecipientBuyer) {
		body.append("<BR>\n");
		
		Order recipientOrder;
		Order counterpartOrder;

		if (isRecipientBuyer) {
			recipientOrder=trade.getBuyerOrder();
			counterpartOrder=trade.getSellerOrder();
		} else {
			recipientOrder=trade.getSellerOrder();
			counterpartOrder=trade.getBuyerOrder();
		}

		body.append("Your counterpart is: <BR>\n");
		body.append("&nbsp;&nbsp;&nbsp;&nbsp;<B>User:</B> "
				+ counterpartOrder.getOwner().getName() + "<BR>\n");

		body.append("&nbsp;&nbsp;&nbsp;&nbsp;<B>Group:</B> ");
		// The corporate name and its " - " separator are added only when the corporate is
		// non-null. The parent ID value always follows.
		if (counterpartOrder.getOwner().getCorporate() != null)
			body.append(counterpartOrder.getOwner().getCorporate() + " - ");
		body.append(counterpartOrder.getOwner().getParentID().getValue()
				+ "<BR>\n");

		body.append("<BR>\n");

		body.append("Your Order: <BR>\n");
		body.append("&nbsp;&nbsp;&nbsp;&nbsp;<B>Id:</B> "
				+ recipientOrder.getOrderID().getValue() + "<BR>\n");
		body.append("&nbsp;&nbsp;&nbsp;&nbsp;<B>Amount:</B> "
				+ recipientOrder.getQuantity().getValue() + "<BR>\n");
		body.append("&nbsp;&nbsp;&nbsp;&nbsp;<B>Price:</B> "
				+ recipientOrder.getPrice().getValue() + "<BR>\n");
		// The order's own date is converted with DateUtil.toJavaDate and printed in UTC, unlike
		// the deal date, which is the current time.
		String recipientOrderDate = _formatter.format(DateUtil
				.toJavaDate(recipientOrder.getDate().getValue()));
		body.append("&nbsp;&nbsp;&nbsp;&nbsp;<B>Order date:</B> "
				+ recipientOrderDate + " GMT<BR>\n");

		body.append("<BR>\n");

		body.append("Counterpart's Order: <BR>\n");
		body.append("&nbsp;&nbsp;&nbsp;&nbsp;<B>Id:</B> "
				+ counterpartOrder.getOrderID().getValue() + "<BR>\n");
		body.append("&nbsp;&nbsp;&nbsp;&nbsp;<B>Amount:</B> "
				+ counterpartOrder.getQuantity().getValue() + "<BR>\n");
		body.append("&nbsp;&nbsp;&nbsp;&nbsp;<B>Price:</B> "
				+ counterpartOrder.getPrice().getValue() + "<BR>\n");
		String counterPartOrderDate = _formatter.format(DateUtil
				.toJavaDate(counterpartOrder.getDate().getValue()));
		body.append("&nbsp;&nbsp;&nbsp;&nbsp;<B>Order date:</B> "
				+ counterPartOrderDate + " GMT<BR>\n\n");
	}

	/**
	 * Returns null if any argument is null, and returns the source unchanged if strToDelete does
	 * not occur. Otherwise only the first occurrence is replaced. For example, "at $P %" with "$P"
	 * and "2.0": the match is at position 3, giving "at " + "2.0", and position 5 is before the
	 * end, so " %" is appended, giving "at 2.0 %".
	 */
	public static String replace( String source, final String strToDelete, final String strToReplace) {
		if (source == null || strToDelete == null || strToReplace == null)
			return null;
		
		String result = "";
		int posToDelete = source.indexOf(strToDelete);
		
		if (posToDelete < 0) // no string found to replace
			return source;
		
		// When the match starts at position 0, there is no prefix to keep.
		if (posToDelete != 0)
			result = new String(result + source.substring(0, posToDelete));
		
		result = new String(result + strToReplace);
	
		int posAfterDelete = posToDelete + strToDelete.length();
	
		// When the match ends the source, there is no tail to append.
		if (posAfterDelete < source.length())
			result = new String(result + source.substring(posAfterDelete, source.length()));
		
		return result;
	}	
}
