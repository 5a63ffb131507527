/*
 * Holds the position and tokens of a parse node. setLineColFromToken copies a token's begin line
 * and column, and setLineColFromNode copies them from another node. addToken appends in order, so
 * getToken(0) is the first token added; STQLLiteral and STQLSelectionType read it.
 */
package com.ixvalio.ibus.stql;

import java.util.ArrayList;
import java.util.List;

/**
 * Base class for STQL parse nodes, providing line/column
 * information as well as a list of tokens
 * encountered while parsing the expression.
 */
public class STQLNode {
    /**
     * Stays 0 until setType is called.
     */
    protected int     type   = 0;
    protected List<Token> tokens = new ArrayList<Token>();
    protected int   line;
    protected int   col;

    protected void setType(int aType) {
        this.type = aType;
    }

    public int getType() {
        return this.type;
    }

    public int getLine() {
        return this.line;
    }

    protected void setLine(int aLine) {
        this.line = aLine;
    }

    protected void setCol(int aCol) {
        this.col = aCol;
    }

    public int getCol() {
        return this.col;
    }

    protected void addToken(Token t) {
        this.tokens.add(t);
    }

    /**
     * ArrayList.get throws IndexOutOfBoundsException when fewer than i+1 tokens were added.
     */
    public Token getToken(int i) {
        return tokens.get(i);
    }

    protected void setLineColFromToken(Token t) {
        this.setLine(t.beginLine);
        this.setCol(t.beginColumn);

    }

    protected void setLineColFromNode(STQLNode n) {
        this.setLine(n.getLine());
        this.setCol(n.getCol());
    }
    
}
