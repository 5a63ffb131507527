package com.ixvalio.util;

import java.util.StringTokenizer;

public class SocketUtil
{ 
    public static boolean isValidIPAddress(String ip)
    {
    	boolean res = false;
    	int range = 0;
    	StringTokenizer stok = new StringTokenizer(ip,".");
    	// StringTokenizer skips empty tokens, so "1..2.3" gives three tokens and fails.
    	int nbtok = stok.countTokens();
    	if (nbtok == 4)
    	{
    		res = true;
    		while (res && stok.hasMoreTokens())
    		{
    			try
    			{
    				range = Integer.valueOf(stok.nextToken());
    				res = (range >= 0 && range <= 255);
    			}
    			catch (NumberFormatException nfe)
    			{
    				res = false;
    			}
    		}
    	}
    	return res;
	}
}
