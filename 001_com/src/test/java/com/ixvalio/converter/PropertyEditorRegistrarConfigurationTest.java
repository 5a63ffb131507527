/*
 * Checks that the Spring XML converter setup turns text property values into message field
 * objects, and that bad text fails bean creation. The first test loads a test context and compares
 * the bean's side, client order id and price with field objects built from the same text. The
 * second loads only the converter file into a fresh context, registers a bean in code, and then
 * refreshes the context.
 */
package com.ixvalio.converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.springframework.beans.TypeMismatchException;
import org.springframework.beans.factory.BeanCreationException;
import org.springframework.beans.factory.support.RootBeanDefinition;
import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.springframework.context.support.GenericXmlApplicationContext;

import com.ixvalio.messages.fields.ClientOrderID;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Side;
import com.ixvalio.messages.structures.MarketDataRequestBean;
import com.ixvalio.messages.structures.NewOrderSingleBean;

public class PropertyEditorRegistrarConfigurationTest {

  @Test
  public void textValuesReachTheBeanAsFieldObjects() {
    ClassPathXmlApplicationContext ctx = new ClassPathXmlApplicationContext("com/ixvalio/converter/converters-test.xml");
    try {
      NewOrderSingleBean order = ctx.getBean("order", NewOrderSingleBean.class);
      // assertSame requires the converted side to be the very object that Side.SELL() returns, not
      // just an equal one.
      assertSame(Side.SELL(), order.getSide());
      assertEquals(ClientOrderID.createClientOrderID("ORD-1"), order.getClOrdID());
      assertEquals(Price.createPrice("101.25"), order.getPrice());
    } finally {
      ctx.close();
    }
  }

  @Test
  public void nonNumericTextForAnIntFieldFailsTheBean() {
    GenericXmlApplicationContext ctx = new GenericXmlApplicationContext();
    ctx.load("classpath:typesconverter.inc.xml");
    RootBeanDefinition request = new RootBeanDefinition(MarketDataRequestBean.class);
    request.getPropertyValues().add("marketDepth", "five");
    ctx.registerBeanDefinition("request", request);
    try {
      ctx.refresh();
      fail("marketDepth=five was accepted");
    } catch (BeanCreationException e) {
      // The root cause must be the int parse failure, wrapped somewhere in a type mismatch.
      assertTrue(e.getMostSpecificCause() instanceof NumberFormatException);
      assertTrue(e.contains(TypeMismatchException.class));
    } finally {
      ctx.close();
    }
  }
}
