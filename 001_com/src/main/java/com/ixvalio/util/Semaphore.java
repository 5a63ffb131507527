package com.ixvalio.util;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * this class allows to use a semaphores which have a counter
 *
 */
public class Semaphore
{
	private static final Logger log = LoggerFactory.getLogger(Semaphore.class);

	public static final int WAIT = 0;
	public static final int NOTIFY = 2;
	public static final int IDLE = 4;

	private Object _mess;
	private int wakeUpStatus;

    private int cpt = 0;		// the Semaphore Counter
	
	/**
	 * The constructor in wich the user specifies the initial value of the semaphore counter
	 *@param c	The intinal value of the counter
	 */
	public Semaphore(int c)
	{
		cpt = c;
	}
	
   /**
	* Decrements the Semaphore's counter	
	*/
	public void P()
	{
		synchronized (this)
		{
			try
			{
				boolean interrupted = false;
				// The loop makes a wakeup with the counter still at zero wait again. An interrupt
				// is remembered and restored after the permit is taken.
				while (cpt == 0)
				{
					try
					{
						wait();
					}
					catch (InterruptedException ie)
					{
						interrupted = true;
					}
				}

				cpt--;
				if (interrupted)
					Thread.currentThread().interrupt();
			}
			catch (Exception e)
			{
				log.error(e.getMessage(), e);
			}
		}
	}

	/**
	 * Decrement the Semaphore's counter, waiting for notification or timeout when it is zero
	 * 
	 * @param timeToWait timeout in milliseconds. With 0 or less it does not wait
	 * @return the status either WAIT, IDLE or NOTIFY, or -1 if interrupted
	 */
	public int P( long timeToWait )
	{
		synchronized ( this )
		{
			try
			{
				// IDLE means a permit was free and there was no wait. NOTIFY means one appeared
				// during the wait. WAIT means none appeared and nothing was taken.
				if ( cpt == 0 )
				{
					wakeUpStatus = WAIT;
					if (timeToWait > 0) {
						wait( timeToWait );						
					}

					wakeUpStatus = ( cpt > 0 ) ? NOTIFY : WAIT;
					if ( wakeUpStatus == NOTIFY )
						cpt--;
				}
				else
				{
					wakeUpStatus = IDLE;
					cpt--;
				}

				return wakeUpStatus;
			}
			catch ( InterruptedException e )
			{
			    // On interrupt, no permit is taken and -1 is returned.
			    log.error(e.getMessage(), e);
			}

			return -1;
		}
	}

    /**
     * Increment the Semaphore's counter
     */
    public void V()
    {
		synchronized (this)
		{
			cpt++;
			wakeUpStatus = NOTIFY;
			// Wakes one waiter, matching the single permit added.
			notify();
		}
    }
	
	public void setMess(Object mess)
	{
		_mess = mess;
	}

	public Object getMess()
	{
		return _mess;
	}
}
