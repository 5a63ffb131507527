/*
 * Declares one visit overload per parse-node class, so a node's jjtAccept can call the matching
 * method. STQLObjectFilter walks a query this way with an ExpressionBuilder and null data. Each
 * overload receives and returns an Object that can carry state between calls.
 */
package com.ixvalio.ibus.stql;

/**
 * STQL Expression visitor interface.
 */
public interface STQLParserVisitor
{
  public Object visit(SimpleNode node, Object data);
  public Object visit(ASTQuery node, Object data);
  public Object visit(ASTSelection node, Object data);
  public Object visit(ASTSelectionType node, Object data);
  public Object visit(ASTSelectionInstance node, Object data);
  public Object visit(ASTSelectionCondition node, Object data);
  public Object visit(ASTBoolExpression node, Object data);
  public Object visit(ASTBoolExpressionTerm node, Object data);
  public Object visit(ASTComparisonExpression node, Object data);
  public Object visit(ASTUnaryExpression node, Object data);
  public Object visit(ASTLiteral node, Object data);
  public Object visit(ASTUnaryBoolExpression node, Object data);
  public Object visit(ASTField node, Object data);
}
